/*
 * Settings view model that mirrors the stored application settings into observable state. On
 * creation it collects the data store for the life of the view model scope. Each emission pushes
 * device settings to the application state handler, replaces the admin settings and marks the
 * upload state successful. The upload state stays loading until the first emission arrives.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import com.jalrilia.api.helper.model.me.AdminSettingsState
import kotlinx.coroutines.launch

class SettingsViewModel2(
    private val context: Context?,
    baseContext: BaseContext,
    applicationStateHandler: ApplicationStateHandler,
    private val dataStore: DataStore<ApplicationSettings>,
    private val settingsRepository: EquipmentManager,
    private val prefs: SharedPreferences,
    private val listener: SettingsListener?,
) : ConnectionStateViewModel2(baseContext, applicationStateHandler) {
    private val adminSettingsState = wrap(AdminSettingsState())
    val adminSettingsFlow = adminSettingsState.toJobBound()

    private val uploadState = wrap<AsyncState<Unit>>(AsyncState.LoadingState)
    val uploadStateFlow = uploadState.toJobBound()

    init {
        viewModelScope.launch {
            dataStore.data.collect {
                applicationStateHandler.setApplicationSettings(it.deviceSettings)
                adminSettingsState.value = it.adminSettings
                uploadState.value = AsyncState.SuccessState(Unit)
            }
        }
    }

    /**
     * This changes only the local state; the next data store emission replaces it with the stored
     * admin settings.
     */
    fun setAdminSettingsState(state: AdminSettingsState) {
        adminSettingsState.value = state
    }
}
