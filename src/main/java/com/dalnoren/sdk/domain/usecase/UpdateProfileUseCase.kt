/*
 * Saves a profile change and, on success, pairs the saved profile with an optional gamification
 * toast from the community config. A failure is returned unchanged and emits nothing. Only a
 * success emits a profile-updated event, carrying the same profile and toast that go back to the
 * caller.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.ProfileUpdateError

class UpdateProfileUseCase(
    val profileRepository: ProfileRepository,
    val configRepository: CommunityConfigRepository,
    val octopusEvents: OctopusEvents
) {

    data class Result(
        val profile: CurrentUserProfile,
        val gamificationToast: Gamification.Toast?
    )

    suspend operator fun invoke(
        newProfile: CurrentUserProfile,
        oldProfile: CurrentUserProfile,
        findAvailableNickname: Boolean = false
    ) : OctopusResult<Result, ProfileUpdateError> {

        val result = profileRepository.updateProfile(
            newProfile = newProfile,
            oldProfile = oldProfile,
            findAvailableNickname = findAvailableNickname
        )
        if (result is OctopusResult.Failure) {
            return result
        } else {
            // The cast assumes every result that is not a Failure is a Success.
            val data = (result as OctopusResult.Success).data
            // When the update carries no gamification action, no toast is looked up and the toast
            // stays null.
            val gamificationToast = data.gamificationAction?.let {
                configRepository.getGamificationToast(it)
            }
            return OctopusResult.Success(
                Result(
                    profile = data.profile,
                    gamificationToast = gamificationToast
                )
            ).also {
                // The event fires only after the success result is built, so listeners get the
                // saved profile, not newProfile.
                octopusEvents.emitEvent(OctopusEvents.Event.ProfileUpdated(data.profile, gamificationToast))
            }
        }
    }
}
