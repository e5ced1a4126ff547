package unnamed;

public final class ProtobufRegistryProbe {
    // Probe ExtensionRegistry without linking against protobuf at compile time.
    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> probeClass = null;
        try {
            probeClass = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException ignored) {
        }
        // Null when protobuf is not on the classpath; callers must check before use.
        extensionRegistryClass = probeClass;
    }
}
