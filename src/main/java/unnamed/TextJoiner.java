/*
 * Concatenates prefix, number and suffix with no separators, so (90, "in ", "s") gives "in 90s".
 */
package unnamed;

public final class TextJoiner {
    public static String join(long seconds, String prefix, String suffix) {
        return new StringBuilder(prefix).append(seconds).append(suffix).toString();
    }
}
