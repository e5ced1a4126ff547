package unnamed;

public final class FallbackCall extends BaseBuilder2 implements CallContract {
    public FallbackCall() {
        // Always fails with a NullPointerException before the superclass is set up.
        super(unavailable());
    }

    public FallbackCall(Connection2 connection2) {
        super(connection2);
    }

    /**
     * Declared to return a Connection2 but only throws, so no caller gets a value.
     */
    private static Connection2 unavailable() {
        throw null;
    }
}
