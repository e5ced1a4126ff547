/*
 * Builds a new ScopedDependencies on every get(), pairing a CoroutineDispatcher and a
 * KeyValueStore taken from its two injected providers.
 */
package unnamed;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LazyProvider6 implements Provider {
    public final Provider<KeyValueStore> firstProvider;
    public final Provider<CoroutineDispatcher> secondProvider;

    /**
     * The second argument is stored as firstProvider, the KeyValueStore source, and the first as
     * secondProvider, the dispatcher source.
     */
    public LazyProvider6(Provider scopeConfigProvider, Provider bleManagerProvider) {
        this.firstProvider = bleManagerProvider;
        this.secondProvider = scopeConfigProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        KeyValueStore bleManagerImpl = this.firstProvider.get();
        return new ScopedDependencies(this.secondProvider.get(), bleManagerImpl);
    }
}
