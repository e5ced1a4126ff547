/*
 * Builds an IllegalArgumentException message from the prefix followed by both values, then always
 * throws it.
 */
package unnamed;

public final class ArgumentChecker {
    public static void fail(Object first, Object second, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }
}
