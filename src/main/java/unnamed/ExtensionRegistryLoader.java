package unnamed;

/**
 * Looks up the ExtensionRegistry class at runtime.
 */
public final class ExtensionRegistryLoader {

  /** The ExtensionRegistry class, or null if it is not on the classpath. */
  public static final Class<?> extensionRegistryClass = get();

  /**
   * Runs once during class initialisation; a missing class yields null instead of failing that
   * initialisation.
   */
  private static Class<?> get() {
    try {
      return Class.forName("androidx.health.platform.client.proto.ExtensionRegistry");
    } catch (ClassNotFoundException e) {
      // Not on the classpath.
    }
    return null;
  }

}
