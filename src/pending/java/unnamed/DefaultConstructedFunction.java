package unnamed;

public final class DefaultConstructedFunction extends ServiceBase implements RequestHandler {
    // Not meant to be called; always throws.
    public DefaultConstructedFunction() {
        if (true) {
            throw null;
        }
        super(null);
    }

    /**
     * The usable constructor; passes the service context to ServiceBase.
     */
    public DefaultConstructedFunction(ServiceContext serviceContext) {
        super(serviceContext);
    }
}
