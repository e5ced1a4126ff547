/*
 * Builds a message from a prefix followed by three values and always throws it as an
 * IllegalStateException.
 */
package unnamed;

public final class ErrorReportKt {
    public static void throwIllegalState(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message.toString());
    }
}
