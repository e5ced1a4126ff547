/*
 * Restamps the stored device settings. The updater passes an action to the store's update, and the
 * action rebuilds deviceSettings from its current value through DeviceSettings.copyOf, leaving
 * every other field unchanged.
 */
package unnamed

import com.jalrilia.api.helper.model.me.DeviceSettings
import kotlinx.coroutines.CoroutineScope
import java.util.Date

class DeviceSettingsUpdater2(private val owner: ApplicationSettingsHolder) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val action = DeviceSettingsUpdateAction()
        owner.settingsStore.update(action::invoke)
    }
}

class DeviceSettingsUpdateAction {
    operator fun invoke(applicationSettings: ApplicationSettingsDataStore): ApplicationSettingsDataStore {
        val deviceSettings = applicationSettings.deviceSettings
        // Date() is taken each time the store runs the action, so every update records the time of
        // that run together with the nulls and 30.
        return applicationSettings.copy(
            deviceSettings = DeviceSettings.copyOf(
                deviceSettings,
                Date(),
                null,
                null,
                null,
                30
            )
        )
    }
}
