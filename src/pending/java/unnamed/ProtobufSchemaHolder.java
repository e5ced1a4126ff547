/*
 * Creates two static protobuf helpers once, at class load: a list-field schema loaded by
 * reflection and a fresh extension registry.
 */
package unnamed;

public final class ProtobufSchemaHolder {

    public static final ListSchema listFieldSchema;

    public static final androidx.datastore.preferences.protobuf.r extensionRegistry;

    static {
        MessageSchemaRegistry messageSchemaRegistry = MessageSchemaRegistry.INSTANCE;
        ListSchema schema = null;
        // Loaded reflectively; stays null when the class cannot be instantiated.
        try {
            // Uses the no-argument constructor. Every exception, a missing class included, is
            // caught, so class initialisation never fails at this step.
            schema = (ListSchema) Class.forName("androidx.datastore.preferences.protobuf.ListFieldSchemaFull").getDeclaredConstructor(null).newInstance(null);
        } catch (Exception unused) {
        }
        listFieldSchema = schema;
        extensionRegistry = new androidx.datastore.preferences.protobuf.r();
    }
}
