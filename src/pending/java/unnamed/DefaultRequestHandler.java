package unnamed;

public final class DefaultRequestHandler extends BaseBuilder2 implements Editable2 {
    public DefaultRequestHandler() {
        super(unavailableConnection());
    }

    /**
     * The only constructor that can complete; it hands the connection straight to BaseBuilder2.
     */
    public DefaultRequestHandler(Connection2 connection) {
        super(connection);
    }

    // The no-argument constructor always fails before the superclass constructor runs.
    private static Connection2 unavailableConnection() {
        throw null;
    }
}
