/*
 * Creates the current user's profile through the profile repository and, on success, turns the
 * gamification action it returns into an optional toast from the community config. A repository
 * failure is returned unchanged, before any toast lookup or event. Unlike the connect flow, every
 * successful creation emits a ProfileUpdated event carrying the new profile and toast, and that
 * event goes out before the success result is returned.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.ProfileUpdateError

/**
 * Use case for creating a profile in the community.
 */
class CreateProfileUseCase internal constructor(
    val profileRepository: ProfileRepository,
    val configRepository: CommunityConfigRepository,
    val octopusEvents: OctopusEvents
) {
    data class Result(
        val profile: CurrentUserProfile,
        val gamificationToast: Gamification.Toast?
    )
    
    /**
     * Create a profile.
     * 
     * @param profile The profile data.
     * @return The created profile or an error.
     */
    suspend operator fun invoke(
        profile: CurrentUserProfile
    ): OctopusResult<Result, ProfileUpdateError> {
        val createProfileResult = profileRepository.createProfile(profile)
        val createProfileSuccess = when (createProfileResult) {
            is OctopusResult.Success -> createProfileResult
            is OctopusResult.Failure -> return createProfileResult
        }
        /**
         * The second component is the nullable gamification action; when it is null, no config
         * lookup happens and the toast stays null.
         */
        val (newProfile, action) = createProfileSuccess.data
        val gamificationToast = action?.let { configRepository.getGamificationToast(it) }
        val result = OctopusResult.Success(Result(newProfile, gamificationToast))
        val (updatedProfile, toast) = result.data
        octopusEvents.emitEvent(OctopusEvents.Event.ProfileUpdated(updatedProfile, toast))
        return result
    }
}
