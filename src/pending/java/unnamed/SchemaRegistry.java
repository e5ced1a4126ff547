/*
 * schemaFor returns the cached schema for a message class or builds one. It chooses among four
 * constructions by whether the message info uses message-set wire format and whether the class is
 * a w subtype, which selects the lite helper schemas over the full ones. When q0.a is non-null,
 * classes that are neither w subtypes nor assignable to it are rejected. The cache is filled with
 * putIfAbsent, so concurrent builders agree on one stored schema per class.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry for fetching message schemas for a given message type.
 */
public final class SchemaRegistry {

  /**
   * Shared registry, so its cache is shared by all callers that use it.
   */
  public static final SchemaRegistry instance = new SchemaRegistry();

  /**
   * A cache of message type to the associated schema. Since calculating message schemas is
   * expensive, this cache helps to re-use schema objects if they were already created previously.
   */
  public final ConcurrentHashMap<Class<?>, androidx.health.platform.client.proto.p0<?>> cache =
      new ConcurrentHashMap<>();
  /**
   * Supplies each class's MessageInfo through registry.infoFactory.
   */
  public final MessageFactoryRegistry registry;

  public SchemaRegistry() {
    registry = new MessageFactoryRegistry();
  }

  public final <T> androidx.health.platform.client.proto.p0<T> schemaFor(Class<T> messageType) {
    androidx.health.platform.client.proto.y.a(messageType, "messageType");
    androidx.health.platform.client.proto.p0<T> schema =
        (androidx.health.platform.client.proto.p0<T>) cache.get(messageType);
    // A cache hit returns before any validation or construction, so only the first lookup of a
    // class pays the build cost.
    if (schema != null) {
      return schema;
    }
    // w subtypes skip the check; for other classes it applies only when q0.a is non-null.
    if (!androidx.health.platform.client.proto.w.class.isAssignableFrom(messageType)) {
      Class generatedMessageClass = androidx.health.platform.client.proto.q0.a;
      if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
        ArgumentErrors.raise("Message classes must extend GeneratedMessage or GeneratedMessageLite");
        return null;
      }
    }
    MessageInfo messageInfo = registry.infoFactory.messageInfoFor(messageType);
    androidx.health.platform.client.proto.p0<T> newSchema;
    // Message-set classes get an i0 made from an unknown-field schema, an extension schema and the
    // message's default instance, with lite or full parts chosen by the class.
    if (messageInfo.isMessageSetWireFormat()) {
      if (androidx.health.platform.client.proto.w.class.isAssignableFrom(messageType)) {
        androidx.health.platform.client.proto.v0 unknownFieldSchema = androidx.health.platform.client.proto.q0.c;
        androidx.health.platform.client.proto.t extensionSchema = ExtensionSchemas.lite;
        ProtoMessage defaultInstance = messageInfo.getDefaultInstance();
        newSchema = new androidx.health.platform.client.proto.i0<>(unknownFieldSchema, extensionSchema, defaultInstance);
      } else {
        androidx.health.platform.client.proto.t0 unknownFieldSchema = androidx.health.platform.client.proto.q0.b;
        androidx.health.platform.client.proto.s extensionSchema = ExtensionSchemas.full;
        // The full extension schema may be absent, and that case is raised as a state error
        // instead of building a schema.
        if (extensionSchema == null) {
          StateErrors.raise("Protobuf runtime is not correctly loaded.");
          return null;
        }
        ProtoMessage defaultInstance = messageInfo.getDefaultInstance();
        newSchema = new androidx.health.platform.client.proto.i0<>(unknownFieldSchema, extensionSchema, defaultInstance);
      }
    } else if (androidx.health.platform.client.proto.w.class.isAssignableFrom(messageType)) {
      LiteNewInstanceSchema newInstanceSchema = NewInstanceSchemas.lite;
      androidx.health.platform.client.proto.a0 listFieldSchema = ListFieldSchemas.lite;
      androidx.health.platform.client.proto.v0 unknownFieldSchema = androidx.health.platform.client.proto.q0.c;
      // Extension support is left null when the syntax ordinal is 1; any other syntax uses the
      // lite extension schema.
      androidx.health.platform.client.proto.t extensionSchema =
          messageInfo.getSyntax().ordinal() != 1 ? ExtensionSchemas.lite : null;
      androidx.health.platform.client.proto.f0 mapFieldSchema = MapFieldSchemas.lite;
      if (!(messageInfo instanceof RawSchemaInfo)) {
        int[] emptyOffsets = androidx.health.platform.client.proto.h0.o;
        StructuralSchemaInfo structuralInfo = (StructuralSchemaInfo) messageInfo;
        throw null;
      }
      // The schema comes from h0.y, given the raw info and the lite helper schemas gathered above.
      newSchema = androidx.health.platform.client.proto.h0.y((RawSchemaInfo) messageInfo, newInstanceSchema,
          listFieldSchema, unknownFieldSchema, extensionSchema, mapFieldSchema);
    } else {
      // Classes that are not w subtypes take the same route with the full helper schemas.
      FullNewInstanceSchema newInstanceSchema = NewInstanceSchemas.full;
      FullListFieldSchema listFieldSchema = ListFieldSchemas.full;
      androidx.health.platform.client.proto.t0 unknownFieldSchema = androidx.health.platform.client.proto.q0.b;
      androidx.health.platform.client.proto.s extensionSchema;
      // Same syntax rule as the lite route, except that the full extension schema must be present
      // whenever it is needed.
      if (messageInfo.getSyntax().ordinal() != 1) {
        extensionSchema = ExtensionSchemas.full;
        if (extensionSchema == null) {
          StateErrors.raise("Protobuf runtime is not correctly loaded.");
          return null;
        }
      } else {
        extensionSchema = null;
      }
      androidx.health.platform.client.proto.e0 mapFieldSchema = MapFieldSchemas.full;
      if (!(messageInfo instanceof RawSchemaInfo)) {
        int[] emptyOffsets = androidx.health.platform.client.proto.h0.o;
        StructuralSchemaInfo structuralInfo = (StructuralSchemaInfo) messageInfo;
        throw null;
      }
      newSchema = androidx.health.platform.client.proto.h0.y((RawSchemaInfo) messageInfo, newInstanceSchema,
          listFieldSchema, unknownFieldSchema, extensionSchema, mapFieldSchema);
    }
    // If another thread stored a schema first, that one is returned and newSchema is discarded, so
    // every caller gets the same object for a class.
    androidx.health.platform.client.proto.p0<T> previous =
        (androidx.health.platform.client.proto.p0<T>) cache.putIfAbsent(messageType, newSchema);
    if (previous != null) {
      return previous;
    }
    return newSchema;
  }
}
