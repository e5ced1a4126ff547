package unnamed;

public final class FallbackBuilder extends ServiceBase implements RequestHandler {
    public FallbackBuilder() {
        super(failConstruction());
    }

    /**
     * The only constructor that can complete.
     */
    public FallbackBuilder(ServiceConfig config) {
        super(config);
    }

    // The no-argument constructor always fails with a NullPointerException.
    private static ServiceConfig failConstruction() {
        throw null;
    }
}
