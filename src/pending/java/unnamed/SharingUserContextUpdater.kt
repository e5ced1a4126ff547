package unnamed

import kotlinx.coroutines.flow.update

internal class SharingUserContextUpdater(
    private val profileRepository: ProfileRepository3
) {
    /**
     * Replaces only the sharing platform inside the stored user context, and logs the new value.
     */
    suspend operator fun invoke(platforms: AccountSharingPlatforms) {
        val state = profileRepository.store.state
        state.update { current ->
            AppLogger.tag("ApplicationStateHandler")
            AppLogger.log("[UserContext]: Account Sharing Platform: $platforms")
            current.copy(userContext = state.value.userContext.copy(sharingPlatform = platforms))
        }
    }
}
