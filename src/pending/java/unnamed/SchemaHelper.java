package unnamed;

public final class SchemaHelper {
    public static final ValueSource listFieldSchema;
    public static final androidx.health.platform.client.proto.a0 schemaAdapter;

    static {
        // reading the field triggers the registry's class initialization
        SchemaRegistry registry = SchemaRegistry.instance;
        ValueSource listFieldSchemaFull;
        try {
            // Loaded by reflection so the class may be absent. Any exception, including a missing
            // no-arg constructor, leaves listFieldSchema null.
            listFieldSchemaFull = (ValueSource) Class.forName("androidx.health.platform.client.proto.ListFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            // stays null when the class cannot be loaded
            listFieldSchemaFull = null;
        }
        listFieldSchema = listFieldSchemaFull;
        schemaAdapter = new androidx.health.platform.client.proto.a0();
    }
}
