/*
 * Assembles a ResultProcessor by wiring a graph of factories by hand on each get call. Four
 * injected providers supply a context, a name, an analytics config and a coroutine scope. These
 * seed settings and module objects, which the factories take as constructor arguments in
 * dependency order. Nothing built here is kept between calls, so each get returns the result of a
 * newly built graph.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

public final class ComponentProvider implements ResultProvider {
    public final ResultProvider<Context> contextProvider;
    public final ResultProvider<String> nameProvider;
    public final ResultProvider<AnalyticsConfig> configProvider;
    public final oab scopeProvider;

    public ComponentProvider(ValueSupplier5 module,
                             oab contextProvider,
                             oab nameProvider,
                             oab configProvider,
                             oab scopeProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.configProvider = configProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        String name = (String) this.nameProvider.get();
        AnalyticsConfig config = (AnalyticsConfig) this.configProvider.get();
        CoroutineScope scope = (CoroutineScope) this.scopeProvider.a;

        // The getClass calls act as null checks, so any null input throws a NullPointerException
        // before anything is built.
        context.getClass();
        name.getClass();
        config.getClass();
        scope.getClass();
        AnalyticsSettings settings = new AnalyticsSettings(name, config.value);

        AnalyticsModule analyticsModule = new AnalyticsModule();
        SessionModule sessionModule = new SessionModule();
        ScopeModule scopeModule = new ScopeModule();

        // Plain values such as the settings, the context and the scope are wrapped with oab.a
        // before being handed to factory constructors.
        oab remoteSettings = oab.a(settings);
        ResultProvider gson = MemoizingProvider.of(new GsonFactory(analyticsModule, remoteSettings, 0));
        ResultProvider timeProvider = MemoizingProvider.of(new TimeProviderFactory());
        oab ctx = oab.a(context);
        ContextProviderFactory2 contextFactory = new ContextProviderFactory2(ctx);
        ResultProvider installationIdFactory = MemoizingProvider.of(new InstallationIdFactory(sessionModule, contextFactory));
        ResultProvider apiKeyFactory = MemoizingProvider.of(new ApiKeyFactory(sessionModule, ctx));
        // Session ids depend on the time provider and on the installation-id and API-key
        // factories, so those must be created first.
        ResultProvider sessionIdProvider = MemoizingProvider.of(new SessionIdFactory(sessionModule, timeProvider, installationIdFactory, apiKeyFactory));
        ResultProvider processInfo = MemoizingProvider.of(new ProcessInfoFactory());
        ResultProvider sessionInitializer = MemoizingProvider.of(new SessionInitializerFactory(sessionModule, gson, sessionIdProvider, processInfo));
        ResultProvider sessionCoordinator = MemoizingProvider.of(new SessionCoordinatorFactory(sessionModule, sessionInitializer));
        GdtSenderFactory gdtSender = new GdtSenderFactory();
        ResultProvider appMetadataProvider = MemoizingProvider.of(new AppMetadataFactory(analyticsModule, gdtSender));
        ResultProvider crashReporter = MemoizingProvider.of(new CrashReporterFactory(analyticsModule, remoteSettings, appMetadataProvider, ctx));
        LifecycleObserverFactory lifecycleObserver = new LifecycleObserverFactory(scopeModule);
        CrashLoggerFactory crashLogger = new CrashLoggerFactory(lifecycleObserver, crashReporter);
        oab scopeInstance = oab.a(scope);
        UserRepositoryFactory userRepository = new UserRepositoryFactory(scopeModule);
        // The controller joins the remote settings, session coordinator, crash logger, scope and
        // user repository, and the business-logic factory is built on top of it.
        ControllerFactory controller = new ControllerFactory(remoteSettings, sessionCoordinator, crashLogger, scopeInstance, userRepository);

        ResultProcessor result = (ResultProcessor) ((MemoizingProvider) MemoizingProvider.of(new BusinessLogicFactory(controller))).get();
        NullChecks.requireProvided(result);
        return result;
    }
}
