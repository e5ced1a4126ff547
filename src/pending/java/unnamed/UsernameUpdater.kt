/*
 * Sends the username from the current profile to the repository and drives the view model's
 * display mode and saving flag from the flow's start, failure and each emitted value. Nothing
 * happens when the profile, its about section or the username is null.
 */
package unnamed

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class UsernameUpdater(private val viewModel: ProfileViewModel) {
    suspend fun update() {
        val profile = viewModel.profileState.value
        if (profile != null && profile.about != null && profile.about.username != null) {
            AppLogger.logger.info("Try to update username...")
            viewModel.repository.updateUsername(profile.about.username).onStart {
                viewModel.setDisplayMode(DisplayMode.LOADING)
                viewModel.saving.update { false }
            }.catch { exception: Throwable ->
                AppLogger.logger.error(exception, "...can't update username.")
                viewModel.saving.update { true }
                viewModel.setDisplayMode(DisplayMode.IDLE)
            }.collect {
                AppLogger.logger.info("...username successfully updated.")
                viewModel.saving.update { false }
                // On success the profile is saved before the emitted value is dispatched.
                viewModel.saveProfile()
                viewModel.dispatcher.dispatch(it)
            }
        }
    }

}
