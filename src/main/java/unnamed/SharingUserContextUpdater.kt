/*
 * Writes the given sharing platforms into the user context of the repository's application state
 * and logs the change.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class SharingUserContextUpdater(
    private val profileRepository: HeartRateRepository
) {
    suspend operator fun invoke(platforms: AccountSharingPlatforms) {
        // The cast assumes the store exposes a MutableStateFlow; any other type throws
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val state = profileRepository.store.state as MutableStateFlow<ApplicationState>
        // update applies the copy atomically and reruns the block if the state changed in between.
        state.update { current ->
            AppLogger.tag("ApplicationStateHandler")
            AppLogger.log("[UserContext]: Account Sharing Platform: $platforms")
            current.copy(userContext = state.value.userContext.copy(sharingPlatform = platforms))
        }
    }
}
