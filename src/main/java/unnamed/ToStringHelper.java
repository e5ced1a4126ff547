package unnamed;

/**
 * Builds the toString text of a data class with two values: prefix, first, separator, second and
 * suffix in that order.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String format(Object first, Object second, String prefix, String separator, String suffix) {
        return prefix + first + separator + second + suffix;
    }
}
