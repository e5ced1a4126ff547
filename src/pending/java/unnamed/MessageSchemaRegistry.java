/*
 * Caches protobuf schemas per message class in a process-wide singleton. On a cache miss,
 * getSchema checks that the class is a supported message type and gets schema info from the
 * factory. It then builds a message-set schema, a lite schema or a full schema from raw info. It
 * stores the result with putIfAbsent. Concurrent callers may each build a schema, but only the
 * first one stored is returned from then on.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ExtensionSchema;
import androidx.datastore.preferences.protobuf.ExtensionSchemaLite;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.Internal;
import androidx.datastore.preferences.protobuf.MessageSchema;
import androidx.datastore.preferences.protobuf.MessageSetSchema;
import androidx.datastore.preferences.protobuf.SchemaUtil;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {
    public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final SchemaFactory schemaFactory;

    public MessageSchemaRegistry() {
        // Any throwable from creating the factory, checked or not, is rethrown unchanged out of
        // the static INSTANCE initialiser.
        try {
            this.schemaFactory = new SchemaFactory();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final <T> Schema<T> getSchema(Class<T> messageType) {
        // A null class is rejected before the cache is touched.
        Internal.checkNotNull(messageType, "messageType");
        ConcurrentHashMap concurrentHashMap = this.schemaCache;
        Schema messageSchema = (Schema) concurrentHashMap.get(messageType);
        if (messageSchema == null) {
            SchemaFactory schemaFactory = this.schemaFactory;
            Class<?> generatedMessageClass = SchemaUtil.GENERATED_MESSAGE_CLASS;
            // Only lite messages or subclasses of the full runtime's message class are supported.
            if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                Class fullMessageClass = SchemaUtil.GENERATED_MESSAGE_CLASS;
                // When the full message class is not loaded, that reference is null and the check
                // is skipped. Non-lite classes then reach messageInfoFor unchecked.
                if (fullMessageClass != null && !fullMessageClass.isAssignableFrom(messageType)) {
                    ArgumentErrors.raise("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }
            SchemaInfo info = schemaFactory.infoFactory.messageInfoFor(messageType);
            Schema<T> created;
            // Message-set types get a schema built from the matching unknown-field schema, the
            // extension schema and the default instance, instead of a raw-info schema.
            if (info.isMessageSetWireFormat()) {
                if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                    created = new MessageSetSchema<>(SchemaUtil.UNKNOWN_FIELD_SET_LITE_SCHEMA, ExtensionSchemaHolder.LITE, info.getDefaultInstance());
                } else {
                    ExtensionSchema fullExtensions = ExtensionSchemaHolder.FULL;
                    // Full message sets need the full extension schema. When that schema is
                    // absent, a state error is raised.
                    if (fullExtensions == null) {
                        StateErrors.raise("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    created = new MessageSetSchema<>(SchemaUtil.b, fullExtensions, info.getDefaultInstance());
                }
            } else if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                // Extensions are only kept for syntaxes other than the second one.
                ExtensionSchemaLite liteExtensions = info.getSyntax().ordinal() != 1 ? ExtensionSchemaHolder.LITE : null;
                if (!(info instanceof RawSchemaInfo)) {
                    int[] emptyInts = MessageSchema.EMPTY_INT_ARRAY;
                    StructuralSchemaInfo structuralInfo = (StructuralSchemaInfo) info;
                    throw null;
                }
                // Lite schemas use only the lite instance factory, list schemas, unknown-field
                // schema and map schemas. Extensions are included according to the syntax check
                // above.
                created = MessageSchema.newSchemaForRawMessageInfo((RawSchemaInfo) info, InstanceFactories.LITE, ListSchemas.LITE, SchemaUtil.UNKNOWN_FIELD_SET_LITE_SCHEMA, liteExtensions, MapSchemas.LITE);
            } else {
                ExtensionSchema fullExtensions;
                // Mirrors the lite branch: syntax ordinal 1 gets no extensions. Every other syntax
                // needs the full extension schema to be loaded.
                if (info.getSyntax().ordinal() != 1) {
                    fullExtensions = ExtensionSchemaHolder.FULL;
                    if (fullExtensions == null) {
                        StateErrors.raise("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                } else {
                    fullExtensions = null;
                }
                if (!(info instanceof RawSchemaInfo)) {
                    int[] emptyInts = MessageSchema.EMPTY_INT_ARRAY;
                    StructuralSchemaInfo structuralInfo = (StructuralSchemaInfo) info;
                    throw null;
                }
                created = MessageSchema.newSchemaForRawMessageInfo((RawSchemaInfo) info, InstanceFactories.FULL, ListSchemas.FULL, SchemaUtil.b, fullExtensions, MapSchemas.FULL);
            }
            // If another thread stored a schema for this class first, its schema wins and the one
            // just built is discarded.
            Schema previous = (Schema) concurrentHashMap.putIfAbsent(messageType, created);
            messageSchema = previous != null ? previous : created;
        }
        return messageSchema;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked and the original throwable propagates as is. The
        // declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
