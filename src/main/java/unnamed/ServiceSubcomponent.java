package unnamed;

import android.app.Service;

import com.jalrilia.download.OfflineVideoDownloadService;
import com.jalrilia.screen.service.TrainingForegroundService;
import com.jalrilia.training.Hilt_Jalrilia;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * The Hilt service component under the app component: Hilt's service component manager builds one
 * for each service it injects, through the builder the app component hands out.
 */
public final class ServiceSubcomponent implements ServiceComponent, OfflineVideoDownloadServiceInjector, ForegroundServiceCallback {
    public final JalriliaAppComponent component;

    public ServiceSubcomponent(JalriliaAppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(OfflineVideoDownloadService service) {
        service.videoDownloadManager = component.downloadManagerProvider.get();
        service.videoNotificationHelper = component.downloaderProvider.get();
    }

    /**
     * The training service: the equipment connection and tracking session of the component (cases
     * 66 and 65), their progress state, the outdoor repository, the session manager and the distance
     * conversion over the app's preferences. The outdoor session manager records into the app's
     * session and sample stores, timed by the component's stopwatch (case 71), with the device's fixes
     * and the user the app's state holds when the service starts.
     */
    @Override
    public void attachService(TrainingForegroundService service) {
        service.equipmentListener = component.contentRepoProvider.get();
        service.serviceState = component.workoutLinkProvider.get();
        service.saveTrainingDataUseCase = new JalriliaSessionManager((Hilt_Jalrilia) component.appModule.applicationContext,
                ((ApplicationState) component.applicationStateHandlerProvider.get().stateFlow.getValue()).getUserContext(),
                component.clockProvider.get(), new LocationSource(component.getLocationProvider()),
                new SportRouter(component.settingsProvider.get()), component.getTrackDataSource(), component.getSensorSessionStore());
        service.convertDistanceInMeterToUserUnit = new DistanceConverter(new DistanceConverter.Settings(new SharedPreferencesStorage(component.sharedPreferencesProvider.get())));
        service.indoorTrainingDataRepository = component.searchProvider.get();
        service.trainingProgressRepository = component.lookupProvider.get();
    }

    /** Builds the service component; the service itself is bound to nothing here, so it is not kept. */
    public static final class Builder implements ServiceComponentBuilder {
        public final JalriliaAppComponent component;

        public Builder(JalriliaAppComponent component) {
            this.component = component;
        }

        @Override
        public Builder service(Service service) {
            return this;
        }

        @Override
        public ServiceSubcomponent build() {
            return new ServiceSubcomponent(component);
        }
    }
}
