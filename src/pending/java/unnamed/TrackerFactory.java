/*
 * Factory that creates a new Tracker on every get call. It reads the app-info instance directly
 * from its supplier, and takes the sampling config, coroutine context and options from three
 * providers at call time, so later changes to those providers affect only trackers made
 * afterwards.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class TrackerFactory implements DependencyFactory {

    public final InstanceSupplier appInfoSupplier;
    public final Provider4<SamplingConfig> samplingConfigProvider;
    public final Provider4<CoroutineContext> contextProvider;
    public final Provider4<TrackerOptions> optionsProvider;

    public TrackerFactory(InstanceSupplier instanceSupplier, Provider4 provider4, Provider4 provider42, Provider4 provider43) {
        this.appInfoSupplier = instanceSupplier;
        this.samplingConfigProvider = provider4;
        this.contextProvider = provider42;
        this.optionsProvider = provider43;
    }

    @Override
    public final Object get() {
        // The supplier's instance field is cast to AppInfoProvider, so a value of another type
        // throws ClassCastException here.
        AppInfoProvider appInfoProvider = (AppInfoProvider) this.appInfoSupplier.instance;
        SamplingConfig samplingConfig = this.samplingConfigProvider.get();
        CoroutineContext coroutineContext = this.contextProvider.get();
        TrackerOptions trackerOptions = this.optionsProvider.get();
        // Constructor order is app info, sampling config, coroutine context, then options.
        return new Tracker(appInfoProvider, samplingConfig, coroutineContext, trackerOptions);
    }

}
