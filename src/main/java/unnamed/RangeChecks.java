package unnamed;

public final class RangeChecks {
    /**
     * Throws IllegalArgumentException with the message; never returns.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
