/*
 * Builds an EquipmentDetailsViewModel from six dependencies, passing them to its constructor
 * unchanged and in the same order; each create call returns a new instance.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesFactory implements ResultProvider {
    public static EquipmentDetailsViewModel create(AnalyticsTracker2 analyticsTracker2, ApplicationStateHandler applicationStateHandler, BaseContext baseContext, DeviceRepository2 deviceRepository2, EquipmentManager equipmentManager, SharedPreferences sharedPreferences) {
        return new EquipmentDetailsViewModel(analyticsTracker2, applicationStateHandler, baseContext, deviceRepository2, equipmentManager, sharedPreferences);
    }
}
