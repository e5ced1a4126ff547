/*
 * Adds and selects a placeholder profile. It renames and inserts the mock profile, inserts the
 * mock preview settings linked to the returned id, makes that profile current, then shows a
 * success message.
 */
package unnamed

class UnsupportedEquipmentSaver(
    val viewModel: SettingsViewModel2,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val repository = viewModel.settingsRepository
        val prefs = viewModel.prefs
        val listener = viewModel.listener
        val profile = listener.profileDao.insertProfile(
            PreviewMockData.mockProfile.apply {
                this.name = "QZ Unsupported equipment"
            }
        )
        listener.settingsDao.insertSettings(
            PreviewMockData.mockPreviewSettings.apply {
                // The settings row refers to the profile through the id that insertProfile
                // returned.
                this.id = profile
                this.type = 136
                this.name = "QZ"
            }
        )
        // The new profile is made current only after both inserts have finished.
        repository.setCurrentProfile(prefs, profile)
        viewModel.launchAction(
            SnackbarMessages.successText("Profil non support\u00e9 ajout\u00e9.")
        )
    }
}
