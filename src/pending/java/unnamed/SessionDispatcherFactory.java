/*
 * Factory that builds a new SessionDispatcher on each get. It pulls one value from each of five
 * providers in constructor order: executor, resource provider, settings from the TwoProvider,
 * record DAO and network client. Nothing is cached here, so each call asks every provider again.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SessionDispatcherFactory implements ValueSource2 {
    public final Provider4<Executor> executorProvider;
    public final Provider4<ResourceProvider> resourceProvider;
    public final TwoProvider providerDelegate;
    public final Provider4<RecordDao> schedulerProvider;
    public final Provider4<NetworkClient> networkProvider;

    public SessionDispatcherFactory(Provider4 provider4, Provider4 provider42, TwoProvider twoProvider, Provider4 provider43, Provider4 provider44) {
        this.executorProvider = provider4;
        this.resourceProvider = provider42;
        this.providerDelegate = twoProvider;
        this.schedulerProvider = provider43;
        this.networkProvider = provider44;
    }

    @Override // unnamed.ValueSource2
    public final Object get() {
        // The TwoProvider's result is cast to DispatcherSettings, so any other type throws
        // ClassCastException.
        return new SessionDispatcher((Executor) this.executorProvider.get(), (ResourceProvider) this.resourceProvider.get(), (DispatcherSettings) this.providerDelegate.get(), (RecordDao) this.schedulerProvider.get(), (NetworkClient) this.networkProvider.get());
    }
}
