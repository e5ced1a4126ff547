package unnamed;

/**
 * Throws for a value that must not be null (the message names it).
 */
public final class CastGuard {
    private CastGuard() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
