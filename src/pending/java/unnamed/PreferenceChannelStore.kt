/*
 * Device setup view model that hands every dependency straight to its base class and adds one
 * event channel, built once per instance by ChannelFactory.
 */
package unnamed

import android.content.SharedPreferences

class PreferenceChannelStore(
  analyticsTracker: AnalyticsTracker2,
  applicationStateHandler: ApplicationStateHandler,
  sensorRepository: SensorRepository,
  baseContext: BaseContext,
  equipmentManager: EquipmentManager,
  preferences: SharedPreferences
) : BaseDeviceSetupViewModel(
  analyticsTracker,
  applicationStateHandler,
  sensorRepository,
  baseContext,
  equipmentManager,
  preferences
) {
  val events5 = ChannelFactory.create()
}
