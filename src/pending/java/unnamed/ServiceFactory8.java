/*
 * Factory whose get builds a new ServiceImpl on every call. Each dependency is pulled from its
 * provider at that moment, in constructor order. The cache store and retry policy are created new
 * for each instance and do not come from providers.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory8 implements ValueSource2 {

    public final Provider4<Context> context;

    public final Provider4<ResourceProvider> mapsConfigProvider;

    public final Provider4<RecordDao> keyManagerProvider;

    /**
     * An untyped provider whose value get casts to HttpService, so any other type fails there with
     * ClassCastException.
     */
    public final TwoProvider httpServiceProvider;

    public final Provider4<Executor> backendExecutorProvider;

    public final Provider4<NetworkClient> backendClientProvider;

    public final Provider4<Logger> loggerProvider;

    /**
     * Only stores the providers; none of them is queried until get runs.
     */
    public ServiceFactory8(Provider4<Context> contextProvider,
                                        Provider4<ResourceProvider> mapsConfigProvider,
                                        Provider4<RecordDao> keyManagerProvider,
                                        TwoProvider httpServiceProvider,
                                        Provider4<Executor> backendExecutorProvider,
                                        Provider4<NetworkClient> backendClientProvider,
                                        Provider4<Logger> loggerProvider) {
        this.context = contextProvider;
        this.mapsConfigProvider = mapsConfigProvider;
        this.keyManagerProvider = keyManagerProvider;
        this.httpServiceProvider = httpServiceProvider;
        this.backendExecutorProvider = backendExecutorProvider;
        this.backendClientProvider = backendClientProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {

            // Providers are queried in argument order, so one that throws stops construction
            // before a ServiceImpl exists.
            ServiceImpl instance =new ServiceImpl(
                            context.get(),
                            mapsConfigProvider.get(),
                            keyManagerProvider.get(),
                            (HttpService) httpServiceProvider.get(),
                            backendExecutorProvider.get(),
                            backendClientProvider.get(),
                            new CacheStore(),
                            new RetryPolicy(),
                            loggerProvider.get());

            return instance;
    }
}
