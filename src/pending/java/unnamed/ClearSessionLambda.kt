/*
 * Clears the current profile's data, ignoring its scope. It reads the profile id first, then
 * disconnects all settings, clears the source for that id and deletes it from the repository.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ClearSessionLambda(
    private val viewModel: SportSettingsVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profileId = viewModel.settings.currentProfileId
        viewModel.settings.disconnectAll()
        val dmiService = viewModel.source
        dmiService.clear(profileId)
        val settingsRepository = viewModel.repository
        settingsRepository.delete(profileId)
    }
}
