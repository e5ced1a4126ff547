/*
 * Throws an IllegalStateException whose text is the message followed directly by both values, with
 * no separator.
 */
package unnamed;

public final class IllegalStateThrower {
    public static void fail(Object first, Object second, String message) {
        String text = new StringBuilder(message).append(first).append(second).toString();
        throw new IllegalStateException(text);
    }
}
