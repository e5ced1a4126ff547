package unnamed;

public final class NullChecks {
    /**
     * Returns value, or throws NullPointerException with message when it is null.
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
