/*
 * Gives callers named one-line throws: no static method here returns normally, and each builds its
 * exception from the message alone, with no cause attached.
 */
package unnamed;

/**
 * Throw helpers the code calls by these names: each throws IllegalStateException with the message,
 * throwIllegalArgument an IllegalArgumentException.
 */
public final class CoroutineErrors {
    /**
     * Private, so no instances can be created from outside the class.
     */
    private CoroutineErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportMissing(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Like every method here it throws, so the caller's following statements run only if the
     * exception is caught.
     */
    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    public static void logError(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The only method with another exception type, so a handler for IllegalStateException alone
     * will not catch it.
     */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
