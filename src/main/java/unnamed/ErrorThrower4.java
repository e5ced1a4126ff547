/*
 * Always throws an IllegalStateException whose message is str followed directly by the string
 * forms of first, second and third.
 */
package unnamed;

public final class ErrorThrower4 {
    public static void throwIllegalState(String str, Object first, Object second, Object third) {
        String message = new StringBuilder(str).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message);
    }
}
