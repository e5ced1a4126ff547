/*
 * Builder that assembles a ServiceComponent from a Context. It fills the component's provider
 * fields and wraps several factories in CachingProvider. It then wires the scheduler, uploader and
 * work-initializer factories into the runtime provider. The context must be set before build, or
 * build throws IllegalStateException.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppComponentBuilder {
    public Context context;

    public final ServiceComponent build() {
        Context context = this.context;
        if (context == null) {
            // The message is the canonical class name followed by " must be set", which gives
            // "android.content.Context must be set".
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        ServiceComponent component = new ServiceComponent();
        // Providers are created in dependency order, so each factory below receives providers
        // already stored on the component.
        component.executorProvider = CachingProvider.wrap(ExecutorModule.Factory.INSTANCE);
        InstanceProvider contextProvider = new InstanceProvider<>(context);
        component.contextProvider = contextProvider;
        ContextFactory contextFactory = new ContextFactory(contextProvider);
        component.registryProvider = CachingProvider.wrap(new RegistryFactory(contextProvider, contextFactory));
        InstanceProvider appContext = component.contextProvider;
        component.schemaProvider = new StoreSchemaFactory(appContext);
        ValueProvider nameProvider = component.nameProvider = CachingProvider.wrap(new ContextNameFactory(appContext));
        StoreSchemaFactory schema = component.schemaProvider;
        // One store provider instance is passed to the scheduler, uploader, work scheduler and
        // initializer factories, so all of them read through it.
        ValueProvider storeProvider = CachingProvider.wrap(new EventStoreFactory(schema, nameProvider));
        component.storeProvider = storeProvider;
        ConfigFactory config = new ConfigFactory();
        InstanceProvider appContext2 = component.contextProvider;
        WorkSchedulerFactory workScheduler = new WorkSchedulerFactory(appContext2, storeProvider, config);
        ValueProvider<Executor> executor = component.executorProvider;
        ValueProvider registry = component.registryProvider;
        // storeProvider fills two scheduler parameters and three uploader parameters, each a
        // separate parameter fed from the same provider.
        SchedulerFactory scheduler = new SchedulerFactory(executor, registry, workScheduler, storeProvider, storeProvider);
        UploaderFactory uploader = new UploaderFactory(appContext2, registry, storeProvider, workScheduler, executor, storeProvider, storeProvider);
        WorkInitializerFactory initializer = new WorkInitializerFactory(executor, storeProvider, workScheduler, storeProvider);
        component.runtimeProvider = CachingProvider.wrap(new RuntimeFactory(scheduler, uploader, initializer));
        return component;
    }
}
