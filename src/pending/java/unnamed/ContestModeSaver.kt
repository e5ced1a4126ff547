/*
 * Saves the view model's current contest settings in three places: a boolean in preferences, the
 * shared ContestSettings limit, and the data source's settings as corporateSettings.
 */
package unnamed

import android.content.Context

class ContestModeSaver(
    private val context: Context,
    private val viewModel: SessionViewModel3,
) {
    suspend fun save() {
        context.getPreferences().edit().putBoolean(
            "contestModeEnabled",
            viewModel.mutableState.value.contestModeEnabled
        ).apply()

        ContestSettings.limit = viewModel.mutableState.value.contestLimit

        viewModel.dataSource.transform { settings ->
            settings.copy(corporateSettings = viewModel.mutableState.value)
        }
    }
}
