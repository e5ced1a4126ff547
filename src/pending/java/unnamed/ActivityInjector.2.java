package unnamed;

import com.jalrilia.training.Hilt_Jalrilia;
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity;

/**
 * The rest of ActivityInjector: the training activity's injection, which joins ActivityInjector
 * (and TrainingActivity's injector interface CompositeEventSource) when TrainingActivity.kt (part
 * 21, pending) comes into the build.
 */
public final class ActivityInjector {
    /**
     * Like the main activity, this builds its own SessionProvider2 and TrainingSettingsRepository
     * on each injection.
     */
    public void injectTrainingActivity(TrainingActivity trainingActivity) {
        trainingActivity.deviceIdentifierRepository = sessionProvider();
        trainingActivity.settingsRepository = this.appComponent.audioProvider.get();
        trainingActivity.downloadRepository = this.appComponent.cookieDataSourceProvider.get();
        trainingActivity.tokenManager = this.appComponent.authPreferencesProvider.get();
        trainingActivity.applicationStateHandler = this.appComponent.applicationStateHandlerProvider.get();
        trainingActivity.jalriliaContext = this.appComponent.settingsProvider.get();
        trainingActivity.applicationSettingsDataStore = this.appComponent.lazyConfigProvider.get();
        trainingActivity.environment = this.appComponent.environmentProvider.get();


    }

}
