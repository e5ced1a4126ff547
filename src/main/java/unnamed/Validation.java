package unnamed;

/** Value checks ColorHelper runs. */
public final class Validation {
    /** Rejects a negative value. */
    public static void check(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Value must not be negative: " + value);
        }
    }
}
