/*
 * Runs a one-time contest-mode reset. The first call turns the enabled flag off and clears the
 * stored corporate settings; later calls change nothing.
 */
package unnamed

import androidx.datastore.core.DataStore
import com.jalrilia.training.Hilt_Jalrilia

class ContestModeInitializer(
    private val activity: Hilt_Jalrilia,
    private val initializer: DataStore<ApplicationSettingsDataStore>
) {
    suspend fun initializeContestMode() {
        val preferences = AppPreferences.getPreferences(activity)
        val appInitialized = preferences.getBoolean("contest_mode_app_initialized", false)
        // The flag is marked before the reset runs, so if the settings update fails it is not
        // retried on a later call.
        preferences.edit().putBoolean("contest_mode_app_initialized", true).apply()

        if (!appInitialized) {
            preferences.edit().putBoolean("contestModeEnabled", false).apply()
            // The stored contest-mode settings go back to their defaults.
            initializer.updateData { it.copy(corporateSettings = SettingsUpdate()) }
        }
    }
}
