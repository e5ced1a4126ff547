/*
 * Copies the eight boolean flags of the admin settings state into shared preferences through one
 * editor, then sets the view model's display mode to SUCCESS.
 */
package unnamed

class SaveAdminSettingsContinuation(private val viewModel: SettingsViewModel2) {
    fun save() {
        // The Kotlin apply block returns the editor itself, so the trailing apply() is the
        // editor's own write. Each flag is read from adminSettingsState.value at the moment it is
        // put.
        viewModel.prefs.edit().apply {
            putBoolean(
                "adminControlSpeedTreadmill",
                viewModel.adminSettingsState.value.controlSpeedTreadmill,
            )
            // Two keys don't match their fields: postFeeling is stored as enable_feeling_screen,
            // and controlSpeedTreadmill is stored as adminControlSpeedTreadmill.
            putBoolean(
                "enable_feeling_screen",
                viewModel.adminSettingsState.value.postFeeling,
            )
            putBoolean(
                "adminNewTrainingScreen",
                viewModel.adminSettingsState.value.newTrainingScreen,
            )
            putBoolean(
                "adminNewTrainingScreenScenic",
                viewModel.adminSettingsState.value.newTrainingScreenScenic,
            )
            putBoolean(
                "adminNewTrainingScreenCoaching",
                viewModel.adminSettingsState.value.newTrainingScreenCoaching,
            )
            putBoolean(
                "adminNewTrainingScreenFreeRide",
                viewModel.adminSettingsState.value.newTrainingScreenFreeRide,
            )
            putBoolean(
                "adminNewTrainingScreenMapMode",
                viewModel.adminSettingsState.value.newTrainingScreenMapMode,
            )
            putBoolean(
                "adminNewTrainingScreenWorkout",
                viewModel.adminSettingsState.value.newTrainingScreenWorkout,
            )
        }.apply()
        // The editor's apply() writes to disk asynchronously, so SUCCESS can be set before the
        // values reach storage.
        viewModel.setState(DisplayMode.SUCCESS)
    }
}
