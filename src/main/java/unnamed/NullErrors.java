package unnamed;

/**
 * Thrown for a required value that is null: a NullPointerException with the message.
 */
public final class NullErrors {
    private NullErrors() {
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }
}
