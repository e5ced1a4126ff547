/*
 * Dependency provider that creates a new SessionEventPublisher on each get, built around the store
 * held by the wrapped instance supplier.
 */
package unnamed;

public final class ProviderAdapter implements UziFactoryDependency {
    public final InstanceSupplier provider;

    public ProviderAdapter(InstanceSupplier dVar) {
        this.provider = dVar;
    }

    @Override
    public final Object get() {
        LazyStore store = (LazyStore) this.provider.instance;
        return new SessionEventPublisher(store);
    }
}
