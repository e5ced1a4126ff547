/*
 * Static factory that builds a new SettingsViewModel3 on every call, passing its six dependencies
 * through in the same order with no caching.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesStoreFactory2 implements ResultProvider {
    public static SettingsViewModel3 create(BaseContext context, ApplicationStateHandler apiClient, DeviceRepository2 sensorManager, SharedPreferences sharedPreferences, EquipmentManager powerManager, DataStore<AppSettings> preferences) {
        return new SettingsViewModel3(context, apiClient, sensorManager, sharedPreferences, powerManager, preferences);
    }
}
