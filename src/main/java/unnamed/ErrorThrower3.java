/*
 * Wraps a message and its cause in an unchecked RuntimeException and throws it.
 */
package unnamed;

public final class ErrorThrower3 {

    public static void throwRuntime(String message, Throwable throwable) {
        throw new RuntimeException(message, throwable);
    }
}
