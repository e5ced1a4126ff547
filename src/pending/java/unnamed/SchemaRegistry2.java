/*
 * A process-wide cache of protobuf schemas keyed by message class. getSchema checks the concurrent
 * map first. On a miss it validates the class, asks the provider's info factory for descriptor
 * info, and builds a schema chosen by three tests: message-set or not, lite class or not, and the
 * syntax ordinal. It then stores the result with putIfAbsent, so concurrent callers end up with
 * one instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry2 {

    /**
     * The single shared instance; everyone using it shares one cache.
     */
    public static final SchemaRegistry2 instance = new SchemaRegistry2();

    /**
     * Maps each message Class to its schema; this class only ever adds entries.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();

    public final SchemaProvider schemaProvider;

    public SchemaRegistry2() {
        try {
            // Any Throwable from building the provider, checked or not, is rethrown unchanged from
            // the constructor.
            schemaProvider = new SchemaProvider();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Returns the cached schema for the message class, creating it on first use
    public final <T> com.google.protobuf.i0<T> getSchema(Class<T> messageType) {
        com.google.protobuf.r.a(messageType, "messageType");
        ConcurrentHashMap cache = schemaCache;
        com.google.protobuf.i0 schema = (com.google.protobuf.i0) cache.get(messageType);
        if (schema == null) {
            SchemaProvider provider = schemaProvider;
            Class<?> generatedMessageClass = com.google.protobuf.j0.a;
            // A lite message always passes this check; any other class is rejected only when j0.a
            // is non-null and the class is not assignable to it.
            if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                Class requiredBase = com.google.protobuf.j0.a;
                if (requiredBase != null && !requiredBase.isAssignableFrom(messageType)) {
                    ArgumentErrors.raise("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                    return null;
                }
            }
            MessageDescriptorInfo info = provider.infoFactory.infoFor(messageType);
            com.google.protobuf.i0 created;
            // A message set gets a schema built from unknown fields, extensions and the default
            // message; lite and full classes differ only in which holders they pass.
            if (info.isMessageSet()) {
                if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                    com.google.protobuf.p0 unknownFields = com.google.protobuf.j0.c;
                    com.google.protobuf.m extensions = ExtensionSchemaHolders.lite;
                    com.google.protobuf.b0 defaultMessage = info.getDefaultMessage();
                    created = new com.google.protobuf.e0<>(unknownFields, extensions, defaultMessage);
                } else {
                    com.google.protobuf.n0 unknownFields = com.google.protobuf.j0.b;
                    com.google.protobuf.l extensions = ExtensionSchemaHolders.full;
                    // The full extension holder can be null, so every full branch that uses it
                    // checks it first.
                    if (extensions == null) {
                        StateErrors.raise("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    com.google.protobuf.b0 defaultMessage = info.getDefaultMessage();
                    created = new com.google.protobuf.e0<>(unknownFields, extensions, defaultMessage);
                }
            } else if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                // A syntax ordinal other than 1 passes the lite extension holder; ordinal 1 passes
                // null in its place.
                if (info.getSyntax().ordinal() != 1) {
                    created = com.google.protobuf.d0.B(info, InstanceSchemaHolders.lite, com.google.protobuf.v.b, com.google.protobuf.j0.c, ExtensionSchemaHolders.lite,
                            MapSchemaHolders.lite);
                } else {
                    created = com.google.protobuf.d0.B(info, InstanceSchemaHolders.lite, com.google.protobuf.v.b, com.google.protobuf.j0.c, null,
                            MapSchemaHolders.lite);
                }
            } else if (info.getSyntax().ordinal() != 1) {
                InstanceSchema instanceSchema = InstanceSchemaHolders.full;
                com.google.protobuf.v.a listSchema = com.google.protobuf.v.a;
                com.google.protobuf.n0 unknownFields = com.google.protobuf.j0.b;
                com.google.protobuf.l extensions = ExtensionSchemaHolders.full;
                if (extensions == null) {
                    StateErrors.raise("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                created = com.google.protobuf.d0.B(info, instanceSchema, listSchema, unknownFields, extensions, MapSchemaHolders.full);
            } else {
                created = com.google.protobuf.d0.B(info, InstanceSchemaHolders.full, com.google.protobuf.v.a, com.google.protobuf.j0.b, null,
                        MapSchemaHolders.full);
            }
            // Two threads that miss at the same time may each build a schema; putIfAbsent keeps
            // the first one stored and the other thread returns it, so every caller sees one
            // schema per class.
            com.google.protobuf.i0 existing = (com.google.protobuf.i0) cache.putIfAbsent(messageType, created);
            if (existing != null) {
                return existing;
            }
            return created;
        }
        return schema;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
