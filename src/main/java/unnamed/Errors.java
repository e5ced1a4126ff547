package unnamed;

public final class Errors {
    /**
     * Always throws an IllegalArgumentException without a message; never returns.
     */
    public static void throwIllegal() {
        throw new IllegalArgumentException();
    }

    /**
     * Always throws an IllegalStateException whose message is prefix followed by key.
     */
    public static void fail(String key, String prefix) {
        throw new IllegalStateException(prefix + key);
    }

    /**
     * Always throws an IllegalStateException with the given message.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
