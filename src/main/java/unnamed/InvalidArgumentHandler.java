package unnamed;

/** Reports an argument a caller rejects. */
public final class InvalidArgumentHandler {
    /** Always throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
