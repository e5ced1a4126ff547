/*
 * Supplier that builds a new BrandRepository on every get. Each repository gets two supplied
 * services, two freshly created caches and two preset instances read from factories.
 */
package unnamed;

public final class ServiceProvider implements Supplier {
    public final Supplier<ApiService> sessionProvider;
    public final Supplier<BrandsApi> authProvider;
    public final InstanceFactory dispatcherProvider;
    public final InstanceFactory ioDispatcherProvider;

    public ServiceProvider(Supplier sessionProvider, Supplier authProvider, InstanceFactory dispatcherProvider, InstanceFactory iODispatcherProvider) {
        this.sessionProvider = sessionProvider;
        this.authProvider = authProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.ioDispatcherProvider = iODispatcherProvider;
    }

    @Override
    public final Object get() {
        ApiService session = this.sessionProvider.get();
        BrandsApi api = this.authProvider.get();
        // Because the caches are new on each call, repositories from separate get calls share no
        // cached state.
        FrameCache cache = new FrameCache();
        SharedEntryCache entry = new SharedEntryCache();
        // The instance field is read directly and cast, so a value of any other type fails here
        // with a ClassCastException.
        GuideKitSettings dispatcher = (GuideKitSettings) this.dispatcherProvider.instance;
        CoroutineScope ioDispatcher = (CoroutineScope) this.ioDispatcherProvider.instance;

        return new BrandRepository(session, api, cache, entry, dispatcher, ioDispatcher);
    }
}
