package unnamed;

public final class FallbackState extends ServiceBase
{
    public FallbackState() {
        // always fails before the base class is initialised
    	super(unavailable());
    }
    
    public FallbackState(final ServiceConfig config) {
        super(config);
    }

    /**
     * throw null raises NullPointerException, so only the config constructor can succeed.
     */
    private static ServiceConfig unavailable() {
        throw null;
    }
}
