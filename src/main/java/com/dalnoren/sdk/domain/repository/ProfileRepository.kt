/*
 * Declares profile operations for the current user and for other users, extending UserRepository.
 * The fetch methods return Unit on success, so callers read the fetched data through getProfile or
 * the matching flow. Profile writes return a ProfileUpdateResult or a ProfileUpdateError.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.DeleteProfileReason
import com.dalnoren.sdk.domain.model.OtherUserProfile
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow

interface ProfileRepository: UserRepository {
    suspend fun getProfile(): CurrentUserProfile?
    fun getProfileFlow(): Flow<CurrentUserProfile?>
    /**
     * Emits null while no profile is available for that user id.
     */
    fun getProfileFlow(userId: String): Flow<OtherUserProfile?>

    suspend fun fetchProfile(): OctopusResult<Unit, GenericError>
    /**
     * Unlike the current-user fetch, this one fails with GetProfileError instead of GenericError.
     */
    suspend fun fetchProfile(userId: String): OctopusResult<Unit, GetProfileError>

    suspend fun fetchNotificationsBadge(): OctopusResult<Unit, GenericError>

    suspend fun createProfile(profile: CurrentUserProfile): OctopusResult<ProfileUpdateResult, ProfileUpdateError>
    /**
     * oldProfile may be null, and findAvailableNickname is off unless the caller enables it.
     */
    suspend fun updateProfile(
        newProfile: CurrentUserProfile,
        oldProfile: CurrentUserProfile?,
        findAvailableNickname: Boolean = false
    ): OctopusResult<ProfileUpdateResult, ProfileUpdateError>

    /**
     * Returns nothing, so callers get no result value to check.
     */
    suspend fun deleteProfile()

    suspend fun blockProfile(userId: String): OctopusResult<Unit, BlockProfileError>


    /**
     * A successful request carries a String that may be null.
     */
    suspend fun requestProfileDelete(reason: DeleteProfileReason): OctopusResult<String?, RequestDeleteProfileError>
}
