package unnamed;

/**
 * Thrown where a call comes in a state that doesn't allow it (e.g. remove() before next()).
 */
public final class IllegalStateHandler {
    private IllegalStateHandler() {
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }
}
