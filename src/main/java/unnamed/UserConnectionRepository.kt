/*
 * Connects a user supplied by the host app to the server session and keeps that user's profile
 * fields in sync with the server. checkConnection and connectUser look at the locally stored
 * profile state and the stored client user. From these they choose one of three paths: exchange a
 * client-signed token for a JWT (fetchJwt), push the client's profile fields (updateProfile2), or
 * return the current state unchanged. fetchJwt needs the token provider that connectUser stores.
 * The client user in securedDataStore is written after a profile sync succeeds or is found
 * unnecessary, and is cleared on logout; the next sync compares against it.
 */
package unnamed

import android.content.Context
import com.dalnoren.`UserServiceProto$GetJwtFromClientSignedTokenRequest` as GetJwtFromClientSignedTokenRequest
import com.dalnoren.`UserServiceProto$GetJwtFromClientSignedTokenResponse`.ErrorCode
import com.dalnoren.sdk.data.local.data.ClientUserData
import com.dalnoren.sdk.data.local.data.UserData
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import com.dalnoren.sdk.domain.repository.ClientUserError
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.ProfileUpdateResult
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Most collaborators go straight to AbstractConnectionRepository. Only securedDataStore,
 * currentUserProfileDao, clientUserMapper and profileMapper are kept as this class's own
 * properties, for the steps below.
 */
internal class UserConnectionRepository(
    context: Context,
    override val connectionMode: ConnectionMode.SSO,
    private val securedDataStore: SecuredDataStore,
    onboardingPreferences: OnboardingPreferences,
    connectionPolicy: ConnectionPolicy,
    replyNotifier: ReplyNotifier,
    userConfigSource: UserConfigSource,
    private val currentUserProfileDao: CurrentUserProfileDao,
    private val clientUserMapper: GrpcErrorCodeMapper,
    cacheStore: CacheStore2,
    private val profileMapper: ProfileMapper,
) : AbstractConnectionRepository(
    replyNotifier,
    onboardingPreferences,
    currentUserProfileDao,
    profileMapper,
    securedDataStore,
    userConfigSource,
    cacheStore,
    clientUserMapper,
    connectionPolicy,
    context,
) {

    /**
     * Fields listed here belong to the host app: updateProfile2 overwrites them from the client
     * user even after the user has confirmed them, and marks them confirmed.
     */
    override val appManagedFields = connectionMode.appManagedFields
    /**
     * Held only in memory and set only by connectUser. Until then, any path into fetchJwt,
     * including one from checkConnection, returns MissingToken without a network call.
     */
    private var jwtProvider: (suspend () -> String?)? = null

    override suspend fun checkConnection(): OctopusResult<ConnectionRepository.ConnectionResult, ServerError> {
        // Refreshes the profile first; a failed fetch is returned as is, and nothing else is
        // attempted.
        when (val profileState = fetchProfile()) {
            is OctopusResult.Failure -> return profileState
            is OctopusResult.Success -> {
                val state = getProfile().toConnectionState()

                return when (state) {
                    // A stored client user means the app connected someone before, so a JWT is
                    // requested for them again; with no stored user the session falls back to
                    // guest.
                    ConnectionRepository.ConnectionState.NotConnected -> {
                        val credentials = getClientUser()
                        if (credentials != null) {
                            fetchJwt(credentials)
                        } else {
                            connectAsGuest()
                        }
                    }

                    is ConnectionRepository.ConnectionState.Connected -> {
                        // The migration result is not checked here; the method goes on whether it
                        // succeeded or failed.
                        if (state.profile.needMigration) {
                            updateRemoteProfile(state.profile)
                        }

                        val credentials = getClientUser()
                        // Without a stored client user there is nothing to push, so the current
                        // state is reported.
                        if (credentials == null) {
                            OctopusResult.Success(
                                ConnectionRepository.ConnectionResult(getConnectionState())
                            )
                        } else {
                            // A guest session with a known client user is upgraded by a token
                            // exchange; a real session only needs its profile fields synced.
                            if (state.profile.isGuest) {
                                fetchJwt(credentials)
                            } else {
                                updateProfile2(credentials)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Switches to the given client user, or updates the one already connected. The result is
     * success, a failure from the network, or a list of ClientUserError.
     */
    override suspend fun connectUser(
        clientUser: ClientUser,
        provider: suspend () -> String?
    ): OctopusResult<ConnectionRepository.ConnectionResult, ClientUserError> {
        // Stored before anything else so that fetchJwt below, and later checkConnection calls, can
        // request a token.
        jwtProvider = provider
        val currentClientUser = getClientUser()
        val currentUserId = currentClientUser?.userId
        // A different stored userId means an account switch. Example: stored "a", incoming "b" →
        // logout clears the stored client user and the base session first. A stored null id never
        // triggers logout.
        if (currentUserId != null && currentUserId != clientUser.userId) {
            logout()
        }

        // Read after the possible logout, so an account switch sees the state that logout leaves
        // behind.
        return when (val connection = getConnectionState()) {
            is ConnectionRepository.ConnectionState.NotConnected -> {
                fetchJwt(clientUser)
            }

            is ConnectionRepository.ConnectionState.Connected -> {
                if (connection.profile.isGuest) {
                    fetchJwt(clientUser)
                } else {
                    // Compared with the profile captured before any logout; if it is equal, no
                    // request is sent.
                    if (clientUser.profile != currentClientUser?.profile) {
                        updateProfile2(clientUser)
                    } else {
                        OctopusResult.Success(ConnectionRepository.ConnectionResult(connection))
                    }
                }
            }
        }
    }

    /**
     * Takes only the first snapshot of the secured data; the result is null when no client user is
     * stored or the flow emits nothing.
     */
    override suspend fun getClientUser(): ClientUser? {
        val clientUserData = securedDataStore.context.securedData.data.map { it.clientUser }
            .firstOrNull()
        return clientUserData?.let { clientUserMapper.toClientUser(it) }
    }

    /**
     * Each access builds a new flow, and every emission of the stored client user is mapped again.
     */
    override val clientUserFlow: Flow<ClientUser?>
        get() = ClientUserFlow(
            securedDataStore.context.securedData.data.map { it.clientUser },
            clientUserMapper,
        )

    /**
     * The client user is cleared before the base logout, so a later checkConnection finds none and
     * takes the guest path.
     */
    override suspend fun logout() {
        securedDataStore.update { it.copy(clientUser = null) }
        super.logout()
    }

    /**
     * Merges the client's profile fields into the stored profile, decides whether the server needs
     * an update, sends it, and saves the server's answer.
     */
    private suspend fun updateProfile2(
        clientUser: ClientUser,
    ): OctopusResult<ConnectionRepository.ConnectionResult, ClientUserError> {
        return try {
            // NotConnected counts as guest, so the profile is always sent in that case.
            val isGuest = when (val connectionState = getConnectionState()) {
                is ConnectionRepository.ConnectionState.NotConnected -> true
                is ConnectionRepository.ConnectionState.Connected -> connectionState.profile.isGuest
            }

            // For guests the baseline is null, so any non-null picture counts as a change below.
            val previouslySavedClientUserProfile = getClientUser()?.profile.takeIf { !isGuest }
            // Without a local profile nothing is sent and ContentUnavailable is returned.
            val currentProfile = getProfile() ?: return OctopusResult.Failure.ContentUnavailable

            var updatedProfile = currentProfile.copy()
            // A guest profile always has to be sent to the server
            var hasProfileChanged = isGuest

            // True only when a nickname the user manages changes. It is passed as
            // optFindAvailableNickname.
            var shouldDisplayOnboardingCompletedToast = false
            // An empty nickname is treated as absent, and the current nickname is kept.
            val newNickname = clientUser.profile?.nickname?.takeIf { it.isNotEmpty() }
            // The nickname is touched only if the app manages it or the user has not confirmed one
            // yet.
            if ((ProfileField.NICKNAME in appManagedFields || !currentProfile.hasConfirmedNickname) && newNickname != null) {
                // originalNickname is preferred, with empty values skipped. Example:
                // originalNickname "", nickname "bob", new "bob" → value "bob" → no change.
                val value = currentProfile.originalNickname?.takeIf { it.isNotEmpty() }
                    ?: currentProfile.nickname?.takeIf { it.isNotEmpty() }
                val nicknameChanged = value != newNickname
                if (nicknameChanged) {
                    hasProfileChanged = true
                    shouldDisplayOnboardingCompletedToast = ProfileField.NICKNAME !in appManagedFields
                    // Outside app management this branch is reached only with an unconfirmed
                    // nickname, so the flag stays false there.
                    val hasConfirmedNickname = ProfileField.NICKNAME in appManagedFields || currentProfile.hasConfirmedNickname

                    updatedProfile = updatedProfile.copy(
                        nickname = newNickname,
                        hasConfirmedNickname = hasConfirmedNickname,
                    )
                }
            }
            // The bio is replaced even when the client gives none: null or empty clears it. The
            // flag is set without comparing values; the real comparison comes further down.
            if (ProfileField.BIO in appManagedFields || !currentProfile.hasConfirmedBio) {
                hasProfileChanged = true
                updatedProfile = updatedProfile.copy(
                    bio = clientUser.profile?.bio.takeIf { !it.isNullOrEmpty() },
                    hasConfirmedBio = ProfileField.BIO in appManagedFields || currentProfile.hasConfirmedBio
                )
            }
            // Same rule for the picture: a null picture clears the avatar.
            if (ProfileField.PICTURE in appManagedFields || !currentProfile.hasConfirmedPicture) {
                hasProfileChanged = true
                updatedProfile = updatedProfile.copy(
                    avatar = clientUser.profile?.picture,
                    hasConfirmedPicture = ProfileField.PICTURE in appManagedFields || currentProfile.hasConfirmedPicture
                )
            }

            // Nickname and bio are compared with the current profile. The avatar is compared with
            // the picture stored at the last sync, not with the current avatar.
            val hasReallyChanged = hasProfileChanged &&
                    (updatedProfile.nickname != currentProfile.nickname ||
                            updatedProfile.bio != currentProfile.bio ||
                            updatedProfile.avatar != previouslySavedClientUserProfile?.picture)

            // A real user with no effective change needs no request. The client user is still
            // stored, so the next comparison uses it.
            if (!isGuest && !hasReallyChanged) {
                return OctopusResult.Success(
                    ConnectionRepository.ConnectionResult(currentProfile.toConnectionState())
                ).also {
                    securedDataStore.update { it.copy(clientUser = profileMapper.toClientUserData(clientUser)) }
                }
            }

            // Receives both the merged and the current profile.
            val update = profileMapper.buildProfileUpdate(
                profile = updatedProfile,
                previous = currentProfile,
                optFindAvailableNickname = shouldDisplayOnboardingCompletedToast,
            )

            // A gRPC failure here throws StatusException, which the catch below maps.
            val response = connectionPolicy.updateProfile(updatedProfile.userId, update)
            // Each server error becomes a ProfileError. Nothing is saved and the client user is
            // not stored.
            if (!response.hasSuccess()) {
                val errors = response.fail.errorsList.map {
                    ClientUserError.ProfileError(ProfileMapper.toProfileUpdateError(it))
                }
                OctopusResult.Failure.InvalidArguments(errors)
            } else {
                // The server's version of the profile is saved locally, so the local state matches
                // the server and not the merged copy.
                val newProfile = ProfileMapper
                    .toCurrentUserProfileEntityFromProto(response.success.profile)
                    .also { currentUserProfileDao.saveProfile(it) }
                    .let { profileMapper.toCurrentUserProfile(it) }

                val result = ProfileUpdateResult(
                    profile = newProfile,
                    gamificationAction = if (response.success.shouldDisplayProfileCompletedGamificationToast) {
                        Gamification.Action.PROFILE_COMPLETED
                    } else {
                        null
                    }
                )
                // The client user is stored only after the server accepts the update.
                OctopusResult.Success(
                    ConnectionRepository.ConnectionResult(newProfile.toConnectionState(), result)
                ).also { securedDataStore.update { it.copy(clientUser = profileMapper.toClientUserData(clientUser)) } }
            }
        } catch (e: Exception) {
            e.message
            // Only gRPC StatusException is mapped; every other exception, cancellation included,
            // is rethrown. An empty status description becomes null.
            if (e is StatusException) {
                val issue = e.status.code
                val message = e.status.description?.takeIf { it.isNotEmpty() }

                when (issue) {
                    // UNKNOWN is reported as no network; codes not listed fall to StatusError.
                    Status.Code.UNKNOWN -> OctopusResult.Failure.NoNetwork
                    Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                    Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(message)
                    Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(message)

                    else -> {
                        OctopusResult.Failure.StatusError(
                            code = StatusErrorCodeMapper.getGrpcCode(e),
                            description = message,
                            exception = e
                        )
                    }
                }
            } else {
                throw e
            }
        }
    }

    /**
     * Exchanges a token signed by the host app for a JWT, saves the session, and then syncs the
     * client's profile fields.
     */
    private suspend fun fetchJwt(
        clientUser: ClientUser
    ): OctopusResult<ConnectionRepository.ConnectionResult, ClientUserError> {
        return try {
            // A missing provider, or a null or empty token, stops here before any request.
            val clientSignedToken = jwtProvider?.invoke()
            if (clientSignedToken.isNullOrEmpty()) {
                return OctopusResult.Failure.InvalidArguments(
                    ClientUserError.MissingToken()
                )
            }

            val response = connectionPolicy.userServiceStub()
                .getJwtFromClientSignedToken(
                    GetJwtFromClientSignedTokenRequest.newBuilder()
                        .setClientToken(clientSignedToken)
                        .build()
                )

            if (!response.hasSuccess()) {
                val errors = response.fail.errorsList.map {
                    // Only a ban maps to UserBanned; every other code becomes Other.
                    when (it.errorCode) {
                        ErrorCode.ERROR_CODE_USER_BANNED -> ClientUserError.UserBanned(errorMessage = it.message!!)
                        ErrorCode.ERROR_CODE_UNKNOWN,
                        ErrorCode.UNRECOGNIZED,
                        null -> ClientUserError.Other(errorMessage = it.message!!)
                    }
                }
                OctopusResult.Failure.InvalidArguments(errors)
            } else {
                val success = response.success

                // The profile is saved before the user id and JWT, so both are stored when the
                // migration or sync below fails.
                val newProfile = ProfileMapper
                    .toCurrentUserProfileEntityFromProto(success.profile)
                    .also { currentUserProfileDao.saveProfile(it) }
                    .let { profileMapper.toCurrentUserProfile(it) }

                saveUserData(UserData(success.userId, success.jwt))

                // A failed migration aborts before the field sync and is returned as the result.
                if (newProfile.needMigration) {
                    when (val migrationResult = updateRemoteProfile(newProfile)) {
                        is OctopusResult.Success -> Unit
                        is OctopusResult.Failure -> return migrationResult
                    }
                }
                // The sync's result becomes the result of the whole exchange.
                updateProfile2(clientUser)
            }
        } catch (e: Exception) {
            e.message
            // Same status mapping as in updateProfile2.
            if (e is StatusException) {
                val issue = e.status.code
                val message = e.status.description?.takeIf { it.isNotEmpty() }

                when (issue) {
                    Status.Code.UNKNOWN -> OctopusResult.Failure.NoNetwork
                    Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                    Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(message)
                    Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(message)

                    else -> {
                        OctopusResult.Failure.StatusError(
                            code = StatusErrorCodeMapper.getGrpcCode(e),
                            description = message,
                            exception = e
                        )
                    }
                }
            } else {
                throw e
            }
        }
    }

    /**
     * Resets or confirms all onboarding flags on the server and saves the profile the server
     * returns.
     */
    private suspend fun updateRemoteProfile(
        profile: CurrentUserProfile
    ): OctopusResult<CurrentUserProfile, ClientUserError> {
        return try {
            val userId = profile.userId
            // An empty nickname counts as guest: every flag is reset so onboarding runs again, and
            // the server is asked to find an available nickname. Any other nickname confirms every
            // flag.
            val isGuest = profile.nickname.isEmpty()
            val updatedProfile = if (isGuest) {
                profile.copy(
                    hasSeenOnboarding = false,
                    hasAcceptedCgu = false,
                    hasConfirmedNickname = false,
                    hasConfirmedBio = false,
                    hasConfirmedPicture = false,
                )
            } else {
                profile.copy(
                    hasSeenOnboarding = true,
                    hasAcceptedCgu = true,
                    hasConfirmedNickname = true,
                    hasConfirmedBio = true,
                    hasConfirmedPicture = true,
                )
            }

            val update = profileMapper.buildProfileUpdate(
                profile = updatedProfile,
                previous = profile,
                optFindAvailableNickname = isGuest,
            )

            val response = connectionPolicy.updateProfile(userId, update)

            // Server errors become ProfileError entries, and nothing is saved.
            if (!response.hasSuccess()) {
                val errors = response.fail.errorsList.map {
                    ClientUserError.ProfileError(ProfileMapper.toProfileUpdateError(it))
                }
                OctopusResult.Failure.InvalidArguments(errors)
            } else {
                val newProfile = ProfileMapper
                    .toCurrentUserProfileEntityFromProto(response.success.profile)
                    .also { currentUserProfileDao.saveProfile(it) }
                    .let { profileMapper.toCurrentUserProfile(it) }
                // Returns the profile already saved in the DAO.
                OctopusResult.Success(newProfile)
            }
        } catch (e: Exception) {
            e.message
            // Same status mapping as the other network calls.
            if (e is StatusException) {
                val issue = e.status.code
                val message = e.status.description?.takeIf { it.isNotEmpty() }

                when (issue) {
                    Status.Code.UNKNOWN -> OctopusResult.Failure.NoNetwork
                    Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                    Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(message)
                    Status.Code.PERMISSION_DENIED ->
                        OctopusResult.Failure.PermissionDenied(message)

                    else -> {
                        OctopusResult.Failure.StatusError(
                            code = StatusErrorCodeMapper.getGrpcCode(e),
                            description = message,
                            exception = e
                        )
                    }
                }
            } else {
                throw e
            }
        }
    }

    /**
     * A cold wrapper: each collection collects the stored flow and maps every value through the
     * mapper.
     */
    private class ClientUserFlow(
        private val flow: Flow<ClientUserData?>,
        private val mapper: GrpcErrorCodeMapper,
    ) : Flow<ClientUser?> {
        override suspend fun collect(collector: FlowCollector<ClientUser?>) {
            flow.collect(ClientUserFlowCollector(collector, mapper))
        }
    }

    private class ClientUserFlowCollector(
        private val collector: FlowCollector<ClientUser?>,
        private val mapper: GrpcErrorCodeMapper,
    ) : FlowCollector<ClientUserData?> {
        /**
         * A null stored value is emitted as null; the mapper is not called.
         */
        override suspend fun emit(value: ClientUserData?) {
            collector.emit(value?.let { mapper.toClientUser(it) })
        }
    }
}
