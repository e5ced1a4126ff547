/*
 * Configures the DI application passed in. It first installs an error-level PlatformLogger on the
 * container and attaches the activity as context. It then fills three new DiModules: one from the
 * SDK scope, one from the identifier, and one from the connection mode together with the
 * identifier. Finally it loads them in one list with the shared modules.
 */
package unnamed;

import com.jalrilia.training.Jalrilia;
import com.dalnoren.sdk.domain.model.ConnectionMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigureGraphAction implements Function1 {
    public final String identifier;
    public final ConnectionMode connectionMode;
    public final Jalrilia activity;

    public ConfigureGraphAction(Jalrilia jalrilia, String str, ConnectionMode connectionMode) {
        this.activity = jalrilia;
        this.identifier = str;
        this.connectionMode = connectionMode;
    }

    @Override
    public final Object invoke(Object obj) {
        DiApplication startKoin = (DiApplication) obj;
        startKoin.getClass();
        SdkRuntime sdkRuntime = SdkRuntime.INSTANCE;
        SdkScope sdkScope = SdkRuntime.getSdkScope();
        LogLevel level = LogLevel.ERROR;
        DiContainer container = startKoin.container;
        DiLogger logger = new PlatformLogger();
        // The logger's level is set and the logger is placed on the container before any module is
        // loaded.
        logger.level = level;
        container.getClass();
        container.logger = logger;
        ContextSetup.attachContext(startKoin, this.activity);
        // Each configurer is applied to an empty DiModule, built with 0, by invoking it on that
        // module; scope, services and repository modules all follow this pattern.
        ModuleConfigurer2 moduleConfigurer2 = new ModuleConfigurer2(sdkScope, 0);
        DiModule scopeModule = new DiModule(0);
        moduleConfigurer2.invoke(scopeModule);
        String str = this.identifier;
        RegisterServicesLambda registerServices = new RegisterServicesLambda(str);
        DiModule servicesModule = new DiModule(0);
        registerServices.invoke(servicesModule);
        SdkRepositoryModule sdkRepositoryModule = new SdkRepositoryModule(this.connectionMode, str);
        DiModule repositoryModule = new DiModule(0);
        sdkRepositoryModule.invoke(repositoryModule);
        // All modules load in one call in this list order. The identifier reaches both the
        // services module and the repository module.
        startKoin.loadModules(kotlin.collections.a.S(new DiModule[]{DefaultValueHolder.DEFAULT_VALUE, scopeModule, ModuleRegistry.modules, PlatformServiceKt.platformModule, servicesModule, repositoryModule, DefaultConfig2.defaultConfig, AppModules.module}));
        return Unit.a;
    }
}
