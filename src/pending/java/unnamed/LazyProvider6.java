package unnamed;

/**
 * Builds a new ScopedDependencies on every get(); nothing is cached here.
 */
public final class LazyProvider6 implements DependencyProvider {
    public final DependencyProvider<BleManagerImpl4> firstProvider;
    public final DependencyProvider<ScopeConfig> secondProvider;

    /**
     * Constructor parameters come in the opposite order to the fields they fill.
     */
    public LazyProvider6(ScopeConfigProvider scopeConfigProvider, DependencyProvider bleManagerProvider) {
        this.firstProvider = bleManagerProvider;
        this.secondProvider = scopeConfigProvider;
    }

    @Override // unnamed.DependencyProvider
    public final Object get() {
        // The BLE manager is fetched before the scope config.
        BleManagerImpl4 bleManagerImpl = this.firstProvider.get();
        return new ScopedDependencies(this.secondProvider.get(), bleManagerImpl);
    }
}
