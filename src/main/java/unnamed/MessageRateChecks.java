package unnamed;

public final class MessageRateChecks {
    /**
     * Always throws: the message followed by the rejected value.
     */
    public static void reportInvalid(String message, double value) {
        throw new IllegalArgumentException(message + value);
    }
}
