package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalrilia.MainViewModel;

public final class AppFactory implements ResultProvider {
    /**
     * Passes all 26 dependencies to MainViewModel positionally, in declaration order. Adding or
     * reordering one means editing both lists together. Several parameter names do not match their
     * types, so match arguments by type.
     */
    public static MainViewModel createApp(Context context, BaseContext baseContext, AuthPreferences authPreferences, AnalyticsTracker2 analyticsTracker, StringFilter listener, na6<AppSettings> settingsDatastore, na6<OnboardingPreferences> onboardingDatastore, ApplicationStateHandler applicationStateHandler, UserRepository3 userRepository, ProfileRepository3 userManager, SubscriptionRepositoryImpl subscriptionRepository, ApplicationComponent appComponent, DeviceRepository deviceRepository, SensorRepository sensorRepository, CurrentProfileProvider keyValueStorage, DownloadRepository roomDatabase, SessionKeeper sessionKeeper, AuthenticationFlow transaction, SensorSessionStore sensorSessionStore, ApkInstaller updateManager, SessionProvider2 analytics, ReminderSyncer logger, OctopusTokenManager isValidOctopusToken, DeviceRepository2 sessionManager, SharedPreferences isExpressCourseToggleEnabled, EquipmentManager equipmentManager) {
        return new MainViewModel(context, baseContext, authPreferences, analyticsTracker, listener, settingsDatastore, onboardingDatastore, applicationStateHandler, userRepository, userManager, subscriptionRepository, appComponent, deviceRepository, sensorRepository, keyValueStorage, roomDatabase, sessionKeeper, transaction, sensorSessionStore, updateManager, analytics, logger, isValidOctopusToken, sessionManager, isExpressCourseToggleEnabled, equipmentManager);
    }
}
