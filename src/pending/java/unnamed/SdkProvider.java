/*
 * Builds the SDK service graph on every get call. It takes a context, an API key, placeholder
 * labels and a coroutine scope from four providers, wraps the key and label texts in settings,
 * then wires module objects and factories into providers, mostly wrapped by ScopedProvider, from
 * the leaves up. Finally it asks the service provider for the SdkService. Everything is created
 * inside get, so the scoped providers are new on each call and are not shared between calls.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

public final class SdkProvider implements ResultProvider {
    public final ResultProvider<Context> contextProvider;
    public final ResultProvider<String> apiKeyProvider;
    public final ResultProvider<PlaceholderLabels> labelsProvider;
    public final ResultProvider<CoroutineScope> scopeProvider;

    public SdkProvider(ResultListProvider resultListProvider, InstanceFactory instanceFactory, InstanceFactory instanceFactory2, InstanceFactory instanceFactory3, InstanceFactory instanceFactory4) {
        this.contextProvider = instanceFactory;
        this.apiKeyProvider = instanceFactory2;
        this.labelsProvider = instanceFactory3;
        this.scopeProvider = instanceFactory4;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        String apiKey = (String) this.apiKeyProvider.get();
        PlaceholderLabels messagesConfig = (PlaceholderLabels) this.labelsProvider.get();
        CoroutineScope defaultDispatcher = (CoroutineScope) this.scopeProvider.get();
        // All four inputs are checked for null with getClass after they are fetched, so a provider
        // that returns null fails here with NullPointerException.
        context.getClass();
        apiKey.getClass();
        messagesConfig.getClass();
        defaultDispatcher.getClass();
        // Only the API key and the texts of the labels enter the settings; the settings provider
        // built next hands out this one instance.
        GuideKitSettings guideKitSettings = new GuideKitSettings(apiKey, messagesConfig.texts);
        CoreModule coreModule = new CoreModule();
        ApiModule apiModule = new ApiModule();
        ServiceLocator3 serviceLocator = new ServiceLocator3();
        ViewModelScopes viewModelScopes = new ViewModelScopes();
        // Each provider has to exist before the factory that takes it, so these lines run from
        // inputs and leaves toward the service.
        InstanceFactory settingsProvider = InstanceFactory.create(guideKitSettings);
        ResultProvider fieldProvider = ScopedProvider.wrap(new FieldSupplier(serviceLocator, settingsProvider));
        ResultProvider cacheProvider = ScopedProvider.wrap(new CacheProviderFactory());
        InstanceFactory contextFactory = InstanceFactory.create(context);
        ContextProviderFactory2 contextProviderFactory = new ContextProviderFactory2(contextFactory);
        ResultProvider contextSourceProvider = ScopedProvider.wrap(new ContextSourceFactory(coreModule, contextProviderFactory));
        ResultProvider contextBoundProvider = ScopedProvider.wrap(new ContextBoundFactory(coreModule, contextFactory));
        // The composite provider combines the cache provider with both context-based providers and
        // depends on the lines above.
        ResultProvider compositeProvider = ScopedProvider.wrap(new CompositeFactory(coreModule, cacheProvider, contextSourceProvider, contextBoundProvider));
        ResultProvider standaloneProvider = ScopedProvider.wrap(new StandaloneFactory());
        // The client provider joins the settings-based field provider, the composite provider and
        // the standalone provider; the API provider and the view-model scope provider below are
        // both built from it.
        ResultProvider clientProvider = ScopedProvider.wrap(new ClientFactory(coreModule, fieldProvider, compositeProvider, standaloneProvider));
        ResultProvider apiProvider = ScopedProvider.wrap(new IndexedFactory(apiModule, clientProvider, 1));
        ResultProvider viewModelScopeProvider = ScopedProvider.wrap(new ViewModelScopeFactory(viewModelScopes, clientProvider));
        InstanceFactory dispatcherFactory = InstanceFactory.create(defaultDispatcher);
        // The service provider takes the API, view-model scope, settings and dispatcher providers
        // in that order.
        ServiceProvider serviceProvider = new ServiceProvider(apiProvider, viewModelScopeProvider, settingsProvider, dispatcherFactory);
        // The service factory is wrapped and read at once, so this scoped wrapper serves only this
        // single get call.
        SdkService sdkService = (SdkService) ((ScopedProvider) ScopedProvider.wrap(new ServiceFactory(serviceProvider))).get();
        // The built service goes through ProvisionChecks.checkProvided before it is returned.
        ProvisionChecks.checkProvided(sdkService);
        return sdkService;
    }
}
