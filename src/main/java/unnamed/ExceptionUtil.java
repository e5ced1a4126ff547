/*
 * Always throws IllegalArgumentException whose message is the prefix followed by the code, e.g.
 * "code " and 7 give "code 7".
 */
package unnamed;

public final class ExceptionUtil {
    public static void failWithCode(int code, String prefix) {
        String fullMessage = new StringBuilder(prefix).append(code).toString();
        throw new IllegalArgumentException(fullMessage);
    }
}
