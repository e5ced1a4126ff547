package unnamed;

/** One step of a multiply-by-31 hash chain over a nullable string. */
public final class StringHash {
    /**
     * Adds the string's hash (0 for null) to the running hash and multiplies by the factor. For
     * example, mix(31, 31, null) gives 961.
     */
    public static int mix(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
