/*
 * The current user's profile lives in one StateFlow seeded from SampleCurrentUser, while other
 * users are looked up in the sample profile list. Writes made through updateProfile, blockProfile,
 * deleteProfile and deleteUser change that state, so collectors of profileFlow see them.
 * fetchNotificationsBadge and requestProfileDelete return fixed successes.
 */
package unnamed

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.DeleteProfileReason
import com.dalnoren.sdk.domain.model.OtherUserProfile
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.ProfileUpdateError
import com.dalnoren.sdk.domain.repository.ProfileUpdateResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * In-memory [ProfileRepository] backed by sample profiles.
 * Extends [UserRepositoryImpl] for `userState`.
 */
class InMemoryProfileRepository : UserRepositoryImpl(), ProfileRepository {

    private val profileState = MutableStateFlow<CurrentUserProfile?>(SampleCurrentUser.profile)
    override val profileFlow: Flow<CurrentUserProfile?> get() = profileState.asStateFlow()

    private val otherProfileState = MutableStateFlow<OtherUserProfile?>(null)
    /**
     * The mapped value of otherProfileState is ignored. Each emission of it, including the initial
     * null, reruns the lookup by userId, so fetchProfile(userId) mainly serves to trigger a fresh
     * emission.
     */
    override fun getProfileFlow(userId: String): Flow<OtherUserProfile?> {
        return otherProfileState.map { otherProfile ->
            SampleProfiles.getSampleProfiles().firstOrNull { profile -> profile.userId == userId }
        }
    }

    override suspend fun fetchProfile(): OctopusResult<CurrentUserProfile, ProfileError> {
        return OctopusResult.Success(profileState.value)
    }

    override suspend fun fetchProfile(userId: String): OctopusResult<OtherUserProfile, ProfileError> {
        otherProfileState.value = SampleProfiles.getSampleProfiles().firstOrNull { profile -> profile.userId == userId }

        return OctopusResult.Success(otherProfileState.value)
    }

    override suspend fun updateProfile(
        newProfile: CurrentUserProfile,
        currentProfile: CurrentUserProfile?,
        forceUpdate: Boolean,
    ): OctopusResult<ProfileUpdateResult, ProfileUpdateError> {
        // A clash means some sample profile with a different userId already uses the new nickname.
        // For example, nickname "x" held by user 2 fails for user 1 but passes for user 2 itself.
        val errors = SampleProfiles.getSampleProfiles().firstOrNull { profile ->
            profile.nickname == newProfile.nickname && profile.userId != newProfile.userId
        }?.let {
            listOf(ProfileUpdateError.NicknameError.AlreadyUsed("Username already taken"))
        }

        // The state is replaced only when there is no clash. forceUpdate and currentProfile are
        // not consulted.
        return if (errors.isNullOrEmpty()) {
            profileState.value = newProfile
            OctopusResult.Success(ProfileUpdateResult(newProfile, null))
        } else {
            OctopusResult.Failure.InvalidArguments(errors)
        }
    }

    override suspend fun getProfile(): CurrentUserProfile? = profileState.value

    override suspend fun requestProfileDelete(reason: DeleteProfileReason): OctopusResult<Unit, ProfileDeleteError> {
        return OctopusResult.Success(Unit)
    }

    override suspend fun deleteUser() {
        // userState comes from UserRepositoryImpl. deleteUser clears both flows, while
        // deleteProfile below clears only the profile.
        profileState.value = null
        userState.value = null
    }
    override suspend fun deleteProfile() {
        profileState.update { null }
    }

    override suspend fun createProfile(
        profile: CurrentUserProfile,
    ): OctopusResult<ProfileUpdateResult, ProfileUpdateError> {
        // Creation goes through the same nickname check and state replacement as an update.
        return updateProfile(profile, getProfile())
    }

    override suspend fun fetchNotificationsBadge(): OctopusResult<Int, ProfileError> {
        return OctopusResult.Success(0)
    }

    override suspend fun blockProfile(userId: String): OctopusResult<Unit, ProfileError> {
        // Does nothing while no profile is held. Otherwise it appends the userId without filtering
        // duplicates.
        profileState.update { profile ->
            profile?.copy(blockedProfiles = profile.blockedProfiles + CurrentUserProfile.BlockedProfile(userId))
        }

        return OctopusResult.Success(Unit)
    }
}
