/*
 * A factory that builds a new ServiceBundle on every get call from four injected providers: an
 * Executor, a RecordDao, a client value and a NetworkClient. Each provider is asked once per call.
 * The client value is cast to ClientConfig and throws ClassCastException if it is of any other
 * type.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ProviderFactory6 implements ValueSource2 {
    public final Provider4<Executor> executorProvider;
    public final Provider4<RecordDao> dispatcherProvider;
    public final TwoProvider clientProvider;
    public final Provider4<NetworkClient> repositoryProvider;

    public ProviderFactory6(Provider4 executorProvider, Provider4 dispatcherProvider, TwoProvider clientProvider, Provider4 repositoryProvider) {
        this.executorProvider = executorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.clientProvider = clientProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new ServiceBundle(this.executorProvider.get(), this.dispatcherProvider.get(), (ClientConfig) this.clientProvider.get(), this.repositoryProvider.get());
    }

}
