package unnamed;

/**
 * Thrown where a call comes in a state that doesn't allow it (e.g. remove() before next()).
 */
public final class IllegalStateHandler {
    private IllegalStateHandler() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void handle() {
        throw new IllegalStateException();
    }

    public static void handleUnknownMessage() {
        throw new IllegalStateException();
    }

    public static void raise() {
        throw new IllegalStateException();
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwIt() {
        throw new IllegalStateException();
    }
}
