/*
 * Static factory that builds a PreferenceChannelStore from six collaborators, passing them to its
 * constructor in the order they are received.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PlayerFactory implements ResultProvider {

    public static PreferenceChannelStore create(
            AnalyticsTracker2 analyticsTracker,
            ApplicationStateHandler applicationStateHandler,
            SensorRepository sensorRepository,
            BaseContext trainingContext,
            EquipmentManager equipmentManager,
            SharedPreferences sharedPreferences
    ) {
        return new PreferenceChannelStore(analyticsTracker, applicationStateHandler, sensorRepository, trainingContext, equipmentManager, sharedPreferences);
    }
}
