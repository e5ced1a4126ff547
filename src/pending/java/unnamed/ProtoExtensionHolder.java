/*
 * Holds a shared protobuf extension registry. It also holds an ExtensionSchemaFull instance,
 * created by reflection when that shaded class can be loaded and built with its no-argument
 * constructor; otherwise extensionSchema is null.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionSchema;
import com.google.crypto.tink.shaded.protobuf.k;

public final class ProtoExtensionHolder {
    public static final k registry = new k();
    public static final ExtensionSchema<?> extensionSchema;

    static {
        // Loaded reflectively; stays null when the class is unavailable
        ExtensionSchema<?> schema = null;
        try {
            // Any exception from loading or constructing the class is swallowed, so class
            // initialization goes ahead with a null schema.
            schema = (ExtensionSchema) Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
        }
        extensionSchema = schema;
    }
}
