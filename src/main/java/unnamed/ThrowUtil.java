/*
 * Appends the integer code to the message and always throws the result as an
 * IllegalStateException.
 */
package unnamed;

public final class ThrowUtil {
    public static void throwWithCode(int code, String message) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(code);
        throw new IllegalStateException(sb.toString());
    }
}
