/*
 * Always throws an IllegalArgumentException whose message joins the text, three objects and a
 * final character cast from an int.
 */
package unnamed;

public final class Preconditions {
    public static void failWithMessage(String message, Object timeUnit, Object key, Object range, int lastChar) {
        throw new IllegalArgumentException(new StringBuilder(message).append(timeUnit).append(key).append(range).append((char) lastChar).toString());
    }
}
