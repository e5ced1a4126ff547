package unnamed;

public final class Errors {
    /**
     * Always throws an IllegalArgumentException without a message; never returns.
     */
    public static void throwIllegal() {
        throw new IllegalArgumentException();
    }
}
