package unnamed;

public final class ItemSourceFactory {
    /**
     * Each id selects a different binding of the switching provider, and ProviderCache.wrap wraps
     * that provider.
     */
    public static ResultProvider createSource(AppComponent appComponent, int id) {
        return ProviderCache.wrap(new AppComponent.SwitchingProvider<>(appComponent, id));
    }
}
