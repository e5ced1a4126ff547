/*
 * Loads the full protobuf map field schema by reflection when that class can be created, leaving
 * mapFieldSchema null on any exception. The lite schema is always created.
 */
package unnamed;

public final class ProtobufSchemas {
  public static final com.google.protobuf.MapFieldSchema mapFieldSchema;
  public static final com.google.protobuf.MapFieldSchemaLite fieldSchema;

  static {
    com.google.protobuf.MapFieldSchema fullSchema = null;
    try {
      fullSchema = (com.google.protobuf.MapFieldSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull")
          .getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // The full runtime is not available; the schema stays null.
    }
    mapFieldSchema = fullSchema;
    fieldSchema = new com.google.protobuf.MapFieldSchemaLite();
  }
}
