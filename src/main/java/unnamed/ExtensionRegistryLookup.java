/*
 * Looks up the shaded protobuf ExtensionRegistry class once at class load, and leaves the field
 * null when it is absent.
 */
package unnamed;

public final class ExtensionRegistryLookup {
    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> cls = null;
        try {
            cls = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
        }
        extensionRegistryClass = cls;
    }
}
