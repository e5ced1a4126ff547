package unnamed;

/** Ends a toString builder with a long and a closing suffix. */
public final class LongFormatter {
    /**
     * Appends the value and then the suffix, and returns the whole builder contents. For example,
     * "a=" with 5 and "}" gives "a=5}".
     */
    public static String appendWithSuffix(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The same as appendWithSuffix, by the name the other toString methods call. */
    public static String appendAndClose(long value, String suffix, StringBuilder builder) {
        return appendWithSuffix(value, suffix, builder);
    }
}
