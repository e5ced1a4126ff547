/*
 * Dependency-injection factory for SessionApiClient. Each get reads the coroutine context,
 * session, app info and request processor providers, then builds a new client.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SessionApiClientFactory implements InstanceFactory {
    public final Provider4<CoroutineContext> contextProvider;
    public final Provider4<SessionProvider> sessionProvider;
    public final Provider4<ApplicationInfo3> appInfoProvider;
    public final Provider4<RequestProcessor> processorProvider;
    public final Provider4<ApiProvider2> apiProvider;

    public SessionApiClientFactory(Provider4<CoroutineContext> provider4, Provider4<SessionProvider> provider42, Provider4<ApplicationInfo3> provider43, Provider4<RequestProcessor> provider44, Provider4<ApiProvider2> provider45) {
        this.contextProvider = provider4;
        this.sessionProvider = provider42;
        this.appInfoProvider = provider43;
        this.processorProvider = provider44;
        this.apiProvider = provider45;
    }

    @Override
    public final Object get() {
        Provider4<ApiProvider2> apiProvider = this.apiProvider;
        // Reuse the provider when it is already lazy, otherwise wrap it
        LazyValue lazyApi = apiProvider instanceof LazyValue ? (LazyValue) apiProvider : new CachingLazy<>(apiProvider);
        // The first four providers are resolved here, while the API provider is handed over as a
        // LazyValue, leaving its reading to the client. A provider that is already a LazyValue is
        // passed as it is, not wrapped again.
        return new SessionApiClient((CoroutineContext) this.contextProvider.get(), (SessionProvider) this.sessionProvider.get(), (ApplicationInfo3) this.appInfoProvider.get(), (RequestProcessor) this.processorProvider.get(), lazyApi);
    }
}
