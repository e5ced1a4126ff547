package unnamed;

/**
 * Finishes the toString texts the data classes build: each appends its values and the closing
 * text to the builder and returns the whole string.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String describe(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendClosing(StringBuilder builder, boolean value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, String value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String format(Object first, Object second, String prefix, String separator, String suffix) {
        return prefix + first + separator + second + suffix;
    }
}
