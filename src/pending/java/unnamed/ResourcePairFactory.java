/*
 * Supplier that builds a new ResourcePair on each get, taking the key-value store and then the
 * coroutine scope from their providers.
 */
package unnamed;

public final class ResourcePairFactory implements Supplier {
    public final Supplier<KeyValueStore> keyValueStoreProvider;
    public final Supplier<CoroutineScope2> scopeProvider;

    public ResourcePairFactory(ScopeSupplier scopeProvider, Supplier keyValueStoreProvider) {
        this.keyValueStoreProvider = keyValueStoreProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        KeyValueStore store = keyValueStoreProvider.get();
        CoroutineScope2 scope = scopeProvider.get();
        return new ResourcePair(scope, store);
    }
}
