package unnamed;

/** Errors of the navigation argument types when a bundle lacks a key. */
public final class BundleExceptions {
    /** Always throws IllegalArgumentException naming the key. */
    public static void keyNotFound(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key
            + "'. It may be missing, null, or not of the expected type.");
    }

    /** The same as keyNotFound, by the name some argument types call. */
    public static void missingKey(String key) {
        keyNotFound(key);
    }
}
