/*
 * Copies the view model's admin settings into the shared settings store. The collector binds an
 * update action to the same view model and passes the action's invoke to the store's update.
 */
package unnamed

import com.jalrilia.api.helper.model.me.AdminSettingsState
import kotlinx.coroutines.CoroutineScope

class AdminSettingsCollector(private val adminSettingsUpdaterAdapter: SettingsViewModel2) {
    suspend fun invoke(viewModels: CoroutineScope) {
        val flow = adminSettingsUpdaterAdapter.settingsStore
        val action = AdminSettingsUpdateAction(adminSettingsUpdaterAdapter)
        flow.update(action::invoke)
    }
}

class AdminSettingsUpdateAction(private val adminSettingsUpdaterAdapter: SettingsViewModel2) {
    operator fun invoke(applicationSettings: ApplicationSettingsDataStore): ApplicationSettingsDataStore {
        // Only adminSettings changes. The value is read when the store runs the action, and a
        // value of any other type throws ClassCastException.
        return applicationSettings.copy(
            adminSettings = adminSettingsUpdaterAdapter.adminSettings.value as AdminSettingsState,
        )
    }
}
