/*
 * Keeps the signed-in user's profile and other users' cached profiles in step with a gRPC user
 * service, on top of the user handling of the superclass. Each network method sends a request
 * through grpcStubProvider, maps any proto reply to an entity with ProfileMapper, writes it
 * through localDataSource, and wraps the outcome in an OctopusResult. The two getProfileFlow
 * overloads surface those writes by mapping what the store emits. getProfile reads the store only
 * while a user exists, which gates blockProfile and requestProfileDelete. gRPC status errors
 * become failures through one private extension, and any other exception propagates to the caller.
 */
package unnamed

import android.content.Context
import com.dalnoren.sdk.data.local.entity.CurrentUserProfileEntity
import com.dalnoren.`UserServiceProto$BlockUserRequest`
import com.dalnoren.`UserServiceProto$UpdateProfileRequest`
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.DeleteProfileReason
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.OtherUserProfile
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.ProfileUpdateError
import com.dalnoren.sdk.domain.repository.ProfileUpdateResult
import com.dalnoren.sdk.domain.repository.BlockProfileError
import com.dalnoren.sdk.domain.repository.GenericError
import com.dalnoren.sdk.domain.repository.GetProfileError
import com.dalnoren.sdk.domain.repository.RequestDeleteProfileError
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Only localDataSource and mapper become properties here; every other argument goes straight to
 * the superclass constructor, in a different order than it is received.
 */
internal open class ProfileRepositoryImpl(
    replyNotifier: ReplyNotifier,
    onboardingPreferences: OnboardingPreferences,
    val localDataSource: CurrentUserProfileDao,
    val mapper: ProfileMapper,
    securedDataStore: SecuredDataStore,
    userConfigSource: UserConfigSource,
    cacheStore: CacheStore2,
    errorCodeMapper: GrpcErrorCodeMapper,
    connectionPolicy: ConnectionPolicy,
    context: Context
) : UserRepositoryImpl(
    context,
    securedDataStore,
    onboardingPreferences,
    userConfigSource,
    connectionPolicy,
    replyNotifier,
    errorCodeMapper,
    cacheStore
), ProfileRepository {

    /**
     * Needs a stored current profile so the new block can be appended to its list.
     */
    override suspend fun blockProfile(
        userId: String
    ): OctopusResult<Unit, BlockProfileError> {
        return try {
            // Without a user or stored profile, this returns UserNotAuthenticated before any
            // request is made.
            val currentUserProfile = getProfile() ?: return OctopusResult.Failure.UserNotAuthenticated()

            val blockProfileRequest = `UserServiceProto$BlockUserRequest`.newBuilder()
                .setUserId(userId)
                .build()
            // The reply is not read. If this call throws, the local update below is skipped, so
            // the store only gains blocks the service did not reject.
            grpcStubProvider
                .userServiceStub()
                .blockUser(blockProfileRequest)

            // User was successfully blocked, update local state.

            val otherUserProfileEntity = currentUserProfile.blockedProfiles
                .plus(CurrentUserProfile.BlockedProfile(userId))
                .let { blockedProfiles ->
                    currentUserProfile.copy(blockedProfiles = blockedProfiles)
                }
                .let(mapper::toCurrentUserProfileEntity)

            // Saves the whole current profile with the appended block. For example, a blocked list
            // [a] plus userId b is saved as [a, b].
            localDataSource.saveProfile(otherUserProfileEntity)

            OctopusResult.Success(Unit)
        } catch (expectedException: Exception) {
            // toFailure rethrows anything that is not a StatusException, so only gRPC errors
            // become a result here.
            expectedException.toFailure()
        }
    }

    override suspend fun createProfile(
        profile: CurrentUserProfile
    ): OctopusResult<ProfileUpdateResult, ProfileUpdateError> {
        return try {
            // May be null for a first profile; buildProfileUpdate receives it as the previous
            // value.
            val currentProfile = getProfile()
            val profileUpdate = mapper.buildProfileUpdate(
                profile = profile,
                previous = currentProfile,
                optFindAvailableNickname = false
            )

            // Asks the service to return the block list, notifications badge, message total and
            // gamification data along with the created profile.
            val updateProfileRequest = `UserServiceProto$UpdateProfileRequest`.newBuilder()
                .setUserId(profile.userId)
                .setUpdate(profileUpdate)
                .setFetchUserBlockList(true)
                .setFetchNotificationsBadge(true)
                .setFetchTotalMessages(true)
                .setFetchGamification(true)
                .build()

            val response = grpcStubProvider.userServiceStub().createProfile(updateProfileRequest)

            // The reply holds either success or fail. On success the proto is mapped to an entity,
            // saved, and mapped back, so the caller gets the same state the store now holds.
            if (response.hasSuccess()) {
                val success = response.success
                val responseProfileEntity = ProfileMapper.toCurrentUserProfileEntityFromProto(success.profile)
                localDataSource.saveProfile(responseProfileEntity)
                OctopusResult.Success(
                    ProfileUpdateResult(
                        profile = mapper.toCurrentUserProfile(responseProfileEntity),
                        gamificationAction = if (success.shouldDisplayProfileCompletedGamificationToast) {
                            // The toast action is set only when the service flags it. Otherwise
                            // gamificationAction is null.
                            Gamification.Action.PROFILE_COMPLETED
                        } else {
                            null
                        }
                    )
                )
            } else {
                val fail = response.fail
                // Each service error entry becomes one ProfileUpdateError, and nothing local is
                // written.
                OctopusResult.Failure.InvalidArguments(
                    errors = fail.errorsList.map(ProfileMapper::toProfileUpdateError)
                )
            }
        } catch (expectedException: Exception) {
            expectedException.toFailure()
        }
    }

    /**
     * Clears only the local copy and sends no request, which is why requestProfileDelete calls it
     * after its server call.
     */
    override suspend fun deleteProfile() {
        localDataSource.clearProfile()
    }

    /**
     * With no current user id this succeeds without a request. Otherwise it fetches the private
     * profile without block list, message total or gamification, and stores only the unseen
     * notifications count.
     */
    override suspend fun fetchNotificationsBadge(): OctopusResult<Unit, GenericError> {
        return try {
            var notSeenNotificationsCount = 0
            getUser()?.id?.let { userId ->
                val privateProfileAccessor = grpcStubProvider.fetchPrivateProfile(
                    userId = userId,
                    fetchUserBlockList = false,
                    enableFetchTotalMessages = false,
                    enableFetchGamification = false
                )
                (if (privateProfileAccessor.hasProfile()) privateProfileAccessor.profile else null)?.let { profileProto ->
                    val update = CurrentUserProfileEntity.NotSeenNotificationsCountUpdate(
                        notSeenNotificationsCount = profileProto.notSeenNotificationsCount
                    )
                    // Writes a partial update holding just the count, rather than saving a whole
                    // mapped profile.
                    localDataSource.updateSettings(update)
                    notSeenNotificationsCount = update.notSeenNotificationsCount
                }
            }

            OctopusResult.Success(Unit)
        } catch (expectedException: Exception) {
            expectedException.toFailure()
        }
    }

    /**
     * Refreshes another user's public profile. A reply with a profile updates the stored entity,
     * and a reply without one deletes that user's stored entry.
     */
    override suspend fun fetchProfile(userId: String): OctopusResult<Unit, GetProfileError> {
        return try {
            val profileOwner = grpcStubProvider.fetchPublicProfile(userId)
            val otherUserProfileEntity = (if (profileOwner.hasProfile()) profileOwner.profile else null)
                ?.let(ProfileMapper::toOtherUserProfileEntity)
            if (otherUserProfileEntity != null) {
                localDataSource.updateProfile(otherUserProfileEntity)
            } else {
                localDataSource.deleteProfile(userId)
            }
            OctopusResult.Success(Unit)
        } catch (expectedException: Exception) {
            // NOT_FOUND is returned here as ContentUnavailable, whereas the no-argument
            // fetchProfile turns it into success.
            expectedException.toFailure()
        }
    }

    /**
     * Emits null whenever the store holds no current profile. Unlike getProfile, this does not
     * check for a user first.
     */
    override fun getProfileFlow(): Flow<CurrentUserProfile?> {
        return localDataSource.observeCurrentProfile().map { entity ->
            entity?.let(mapper::toCurrentUserProfile)
        }
    }

    /**
     * Emits null while nothing is stored for userId, including after fetchProfile(userId) deletes
     * the entry.
     */
    override fun getProfileFlow(userId: String): Flow<OtherUserProfile?> {
        return localDataSource.observeProfile(userId).map { entity ->
            entity?.let(mapper::toOtherUserProfile)
        }
    }

    override suspend fun requestProfileDelete(
        reason: DeleteProfileReason
    ): OctopusResult<String?, RequestDeleteProfileError> {
        return try {
            // Without a user or stored profile, this returns UserNotAuthenticated and sends no
            // deletion request.
            val currentProfile = getProfile() ?: return OctopusResult.Failure.UserNotAuthenticated()
            val userId = currentProfile.userId
            val deleteReason = ProfileMapper.toDeleteMyProfileReason(reason)

            // The local profile and user are cleared only if this request returns without
            // throwing. On a gRPC error both stay and the failure is returned.
            grpcStubProvider.requestProfileDeletion(userId, deleteReason)

            // Clear the locally stored profile.
            deleteProfile()

            // Also remove the stored user.
            deleteUser()

            // The String? slot of the result is never filled by this method.
            OctopusResult.Success(null)
        } catch (expectedException: Exception) {
            expectedException.toFailure()
        }
    }

    /**
     * Uses the same success and fail handling as createProfile. Here the caller supplies the
     * previous profile instead of it being read from the store.
     */
    override suspend fun updateProfile(
        newUserProfile: CurrentUserProfile,
        oldUserProfile: CurrentUserProfile?,
        deleteProfileAvatar: Boolean
    ): OctopusResult<ProfileUpdateResult, ProfileUpdateError> {
        return try {
            val userId = newUserProfile.userId
            val profileUpdate = mapper.buildProfileUpdate(
                profile = newUserProfile,
                previous = oldUserProfile,
                optFindAvailableNickname = deleteProfileAvatar
            )

            // Unlike createProfile, the request is built inside sendProfileUpdate from just the
            // user id and the update.
            val response = grpcStubProvider.sendProfileUpdate(userId, profileUpdate)
            if (response.hasSuccess()) {
                val success = response.success
                val responseProfileEntity = ProfileMapper.toCurrentUserProfileEntityFromProto(success.profile)
                localDataSource.saveProfile(responseProfileEntity)
                OctopusResult.Success(
                    ProfileUpdateResult(
                        profile = mapper.toCurrentUserProfile(responseProfileEntity),
                        gamificationAction = if (success.shouldDisplayProfileCompletedGamificationToast) {
                            Gamification.Action.PROFILE_COMPLETED
                        } else {
                            null
                        }
                    )
                )
            } else {
                val fail = response.fail
                OctopusResult.Failure.InvalidArguments(
                    errors = fail.errorsList.map(ProfileMapper::toProfileUpdateError)
                )
            }
        } catch (expectedException: Exception) {
            expectedException.toFailure()
        }
    }

    override suspend fun fetchProfile(): OctopusResult<Unit, GenericError> {
        val result = try {
            val userId = getUser()?.id
            // A missing user id means nobody is signed in, which counts as success without a
            // request.
            if (userId == null) {
                OctopusResult.Success(Unit)
            } else {
                // Fetch profile with full data (blocked users, messages, gamification)
                val privateProfileAccessor = grpcStubProvider.fetchPrivateProfile(
                    userId = userId,
                    fetchUserBlockList = true,
                    enableFetchTotalMessages = true,
                    enableFetchGamification = true
                )

                // A reply without a profile clears the local copy instead of keeping a stale one.
                if (privateProfileAccessor.hasProfile().not()) {
                    localDataSource.clearProfile()
                    OctopusResult.Success(Unit)
                } else {
                    val profileProto = privateProfileAccessor.profile
                    val profileEntity = ProfileMapper.toCurrentUserProfileEntityFromProto(profileProto)
                    localDataSource.saveProfile(profileEntity)
                    OctopusResult.Success(Unit)
                }
            }
        } catch (expectedException: Exception) {
            expectedException.toFailure()
        }

        // Post-processes failures. ContentUnavailable clears the profile and is reported as
        // success. PermissionDenied drops the local profile and user but is still returned as a
        // failure.
        when (result) {
            is OctopusResult.Failure.ContentUnavailable -> {
                // No profile was found: drop the local copy.
                localDataSource.clearProfile()
                return OctopusResult.Success(Unit)
            }

            is OctopusResult.Failure.PermissionDenied -> {
                handlePermissionDenied()
            }

            else -> Unit // Do nothing.
        }

        // Success and every other failure, such as NoNetwork, are returned unchanged.
        return result
    }

    /**
     * With no user this returns null even if a profile entity remains in the store, so a leftover
     * profile is never handed out while signed out.
     */
    override suspend fun getProfile(): CurrentUserProfile? {
        if (getUser() == null) {
            return null
        }
        return localDataSource.loadProfile()?.let(mapper::toCurrentUserProfile)
    }

    /**
     * The server denies the current user: the local profile and user are dropped.
     */
    private suspend fun handlePermissionDenied() {
        // The profile is cleared before the user, the same order requestProfileDelete uses.
        deleteProfile()
        deleteUser()
    }

    // Maps gRPC status errors to failures; any other exception is rethrown.
    private fun Exception.toFailure() = if (this !is StatusException) {
        // Rethrowing keeps every non-gRPC exception, including coroutine cancellation, out of the
        // result types.
        throw this
    } else {
        // An empty description is treated as missing.
        val description = status.description?.takeIf { it.isNotEmpty() }
        // Only four codes get dedicated failures. Any other code, such as INTERNAL, becomes
        // StatusError, carrying the exception itself along with the description.
        when (status.code) {
            Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
            Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
            Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(description)
            Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(description)
            else -> OctopusResult.Failure.StatusError(getGrpcCode(), description, this)
        }
    }
}
