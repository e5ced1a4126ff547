/*
 * Provider that builds a new ServiceLocator2 on every get call, pulling each of its five
 * dependencies from that dependency's own provider at that moment.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ProviderBundle implements ResultProvider {
    public final ResultProvider<ContextCallback> contextCallbackProvider;
    public final ResultProvider<CoroutineScope> scopeProvider;
    public final ResultProvider<PendingRequestQueue> requestQueueProvider;
    public final ResultProvider<ConnectionStore> connectionStoreProvider;
    /**
     * Providers are held rather than their values, so values are fetched anew on each call.
     */
    public final ResultProvider<LocatorDependency> dependencyProvider;

    public ProviderBundle(ResultProvider<ContextCallback> resultProvider, ResultProvider<CoroutineScope> resultProvider2,
                   ResultProvider<PendingRequestQueue> resultProvider3, ResultProvider<ConnectionStore> resultProvider4,
                   ResultProvider<LocatorDependency> resultProvider5) {
        this.contextCallbackProvider = resultProvider;
        this.scopeProvider = resultProvider2;
        this.requestQueueProvider = resultProvider3;
        this.connectionStoreProvider = resultProvider4;
        this.dependencyProvider = resultProvider5;
    }

    @Override
    public final Object get() {
        // Arguments are evaluated left to right, so the providers are queried in field order, and
        // a failure in one leaves the later ones unqueried.
        return new ServiceLocator2(
            this.contextCallbackProvider.get(),
            this.scopeProvider.get(),
            this.requestQueueProvider.get(),
            this.connectionStoreProvider.get(),
            this.dependencyProvider.get()
        );
    }
}
