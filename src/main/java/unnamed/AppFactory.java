/*
 * Builds the app's main view model from dependencies the caller supplies. createApp keeps no state
 * and passes each argument unchanged to the MainViewModel constructor, so creating those objects
 * and managing their lifetime is up to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;

import com.jalrilia.MainViewModel;
import com.jalrilia.api.helper.db.JalriliaDatabase;

/**
 * Has no fields and no instances; its only member is the static factory below.
 */
public final class AppFactory {
    /**
     * Passes all 27 dependencies to MainViewModel positionally, in declaration order. Adding or
     * reordering one means editing both lists together. Several parameter names do not match their
     * types, so match arguments by type.
     */
    public static MainViewModel createApp(Context context, BaseContext baseContext, AuthPreferences authPreferences, AnalyticsTracker2 analyticsTracker, StringFilter listener, DataStore<ApplicationSettingsDataStore> settingsDatastore, DataStore<OnboardingSettings> onboardingDatastore, ApplicationStateHandler applicationStateHandler, UserRepository userRepository, HeartRateRepository userManager, SubscriptionRepositoryImpl subscriptionRepository, ApplicationComponent appComponent, DeviceRepository deviceRepository, SensorRepository sensorRepository, CurrentProfileProvider keyValueStorage, DeviceRepository2 roomDatabase, JalriliaDatabase sessionKeeper, DeviceManager2 transaction, SensorSessionStore sensorSessionStore, AuthenticationFlow updateManager, SessionProvider2 analytics, ReminderSyncer logger, OctopusTokenManager isValidOctopusToken, DeviceRepository2 sessionManager, SharedPreferences isExpressCourseToggleEnabled, DeviceManager2 equipmentManager, CampaignRepository campaignRepository) {
        // Two parameters share the type DeviceRepository2 (roomDatabase, sessionManager) and two
        // share DeviceManager2 (transaction, equipmentManager), so swapping either pair still
        // compiles; keep each one in its current position.
        return new MainViewModel(context, baseContext, authPreferences, analyticsTracker, listener, settingsDatastore, onboardingDatastore, applicationStateHandler, userRepository, userManager, subscriptionRepository, appComponent, deviceRepository, sensorRepository, keyValueStorage, roomDatabase, sessionKeeper, transaction, sensorSessionStore, updateManager, analytics, logger, isValidOctopusToken, sessionManager, isExpressCourseToggleEnabled, equipmentManager, campaignRepository);
    }
}
