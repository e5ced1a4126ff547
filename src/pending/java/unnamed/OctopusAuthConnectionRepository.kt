/*
 * Keeps connection state for an SDK-managed sign-in mode entirely in memory: the profile and user
 * come from the inherited InMemoryProfileRepository state, while a pending magic-link request and
 * the app's client user sit in local state flows. Connection status is derived purely from whether
 * a profile is set. connectUser stores the app's token provider, logs out first when a different
 * user arrives, then either signs in through connectSsoUser or merges the client's profile fields
 * into the current profile via syncProfileFields. logout clears every piece of state and
 * reconnects as a guest. gRPC StatusExceptions thrown along these paths become failure results
 * through toOctopusFailureOrThrow, and other exceptions propagate.
 */
package unnamed

import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.MagicLinkRequest
import com.dalnoren.sdk.domain.model.User
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import com.dalnoren.sdk.domain.repository.ClientUserError
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.GuestError
import com.dalnoren.sdk.domain.repository.MagicLinkError
import com.dalnoren.sdk.domain.repository.SendMagicLinkError
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/**
 * The constructor argument is never read.
 */
class OctopusAuthConnectionRepository(
    @Suppress("UNUSED_PARAMETER") dependency: Any?,
) : InMemoryProfileRepository(), ConnectionRepository {
    override val connectionMode: ConnectionMode = ConnectionMode.OctopusAuth
    /**
     * With this set empty, every appManagedFields.contains check in syncProfileFields is false, so
     * only fields the profile has not confirmed get overwritten, and each hasConfirmed flag keeps
     * its previous value.
     */
    override val appManagedFields: Set<com.dalnoren.sdk.domain.model.ProfileField> = emptySet()

    private val magicLinkRequestState = MutableStateFlow<MagicLinkRequest?>(null)
    private val clientUserState = MutableStateFlow<ClientUser?>(null)
    /**
     * Set by connectUser, cleared by logout, and invoked only inside connectSsoUser.
     */
    private var tokenProvider: (suspend () -> String?)? = null

    /**
     * A non-null profile maps to Connected carrying that profile, and null maps to NotConnected,
     * so every write to profileState is reflected here.
     */
    override fun getConnectionStateFlow(): Flow<ConnectionRepository.ConnectionState> {
        return profileState.asStateFlow().map { profile ->
            if (profile != null) {
                ConnectionRepository.ConnectionState.Connected(profile)
            } else {
                ConnectionRepository.ConnectionState.NotConnected
            }
        }
    }

    override fun getMagicLinkRequestFlow(): Flow<MagicLinkRequest?> = magicLinkRequestState.asStateFlow()
    override fun getClientUserFlow(): Flow<ClientUser?> = clientUserState.asStateFlow()

    override suspend fun getConnectionState(): ConnectionRepository.ConnectionState {
        val profile = profileState.value
        return if (profile != null) {
            ConnectionRepository.ConnectionState.Connected(profile)
        } else {
            ConnectionRepository.ConnectionState.NotConnected
        }
    }

    override suspend fun getMagicLinkRequest(): MagicLinkRequest? = magicLinkRequestState.value
    override suspend fun getClientUser(): ClientUser? = clientUserState.value

    override suspend fun deleteMagicLinkRequest() {
        magicLinkRequestState.value = null
    }

    override suspend fun sendMagicLink(email: String, deviceId: String): OctopusResult<MagicLinkRequest, SendMagicLinkError> {
        if (email.contains("banned")) {
            return OctopusResult.Failure.InvalidArguments(SendMagicLinkError.UserBanned("User is banned"))
        }
        // The new request replaces any earlier pending one.
        val request = MagicLinkRequest(fakeUuid(), email)
        magicLinkRequestState.value = request
        return OctopusResult.Success(request)
    }

    override suspend fun checkMagicLinkConfirmation(): OctopusResult<ConnectionRepository.ConnectionState, MagicLinkError> {
        // Confirmation fails while a request is still pending and succeeds with the current state
        // once it has been cleared by deleteMagicLinkRequest or logout.
        return if (magicLinkRequestState.value != null) {
            OctopusResult.Failure.InvalidArguments(MagicLinkError.Other(""))
        } else {
            OctopusResult.Success(getConnectionState())
        }
    }

    override suspend fun connectAsGuest(): OctopusResult<ConnectionRepository.ConnectionResult, GuestError> {
        return try {
            // Every guest connection uses this same fixed user; its id goes into the first
            // positional field of the profile copy.
            val user = User("guest-id", "guest@example.com")
            val profile = defaultCurrentUserProfile.copy(
                user.id,
                isGuest = true,
            )
            userState.value = user
            // This write to profileState is what flips the connection flow to Connected.
            profileState.value = profile
            OctopusResult.Success(
                ConnectionRepository.ConnectionResult(
                    connectionState = ConnectionRepository.ConnectionState.Connected(profile),
                )
            )
        } catch (error: Exception) {
            // Only gRPC status failures become results; any other exception escapes this method.
            error.toOctopusFailureOrThrow()
        }
    }

    override suspend fun connectUser(
        user: ClientUser,
        token: suspend () -> String?
    ): OctopusResult<ConnectionRepository.ConnectionResult, ClientUserError> {
        return try {
            // Stored before anything else so that connectSsoUser can invoke the provider.
            tokenProvider = token
            val existingClientUser = clientUserState.value
            // Logout runs only when both ids differ and the stored id is non-null; a first
            // connection with no stored client user skips it.
            if (existingClientUser?.userId != null && existingClientUser.userId != user.userId) {
                logout()
            }

            // The profile comparison in the Connected branch uses the client user captured before
            // any logout.
            when (val currentState = getConnectionState()) {
                is ConnectionRepository.ConnectionState.NotConnected -> {
                    val ssoResult = connectSsoUser(user)
                    // An SSO failure, such as a missing token, is returned unchanged, and no
                    // success result is built.
                    if (ssoResult is OctopusResult.Failure<*>) return ssoResult
                }
                is ConnectionRepository.ConnectionState.Connected -> {
                    if (user.profile != existingClientUser?.profile) {
                        syncProfileFields(user, currentState.profile)
                    }
                }
            }

            // State is read again so the result reflects whatever the SSO connect or the sync
            // wrote.
            OctopusResult.Success(
                ConnectionRepository.ConnectionResult(
                    connectionState = getConnectionState(),
                )
            )
        } catch (error: Exception) {
            error.toOctopusFailureOrThrow()
        }
    }

    override suspend fun checkConnection(): OctopusResult<ConnectionRepository.ConnectionResult, ServerError> {
        val state = getConnectionState()
        // A caller that is not connected is signed in as a guest instead of having its profile
        // fetched.
        if (state is ConnectionRepository.ConnectionState.NotConnected) {
            return connectAsGuest()
        }

        if (state !is ConnectionRepository.ConnectionState.Connected) {
            unreachable()
        }

        // Failures from fetchProfile pass through as-is; on success the state is re-read after the
        // fetch.
        return when (val profileResult = fetchProfile()) {
            is OctopusResult.Failure<*> -> profileResult
            is OctopusResult.Success -> OctopusResult.Success(
                ConnectionRepository.ConnectionResult(
                    connectionState = getConnectionState(),
                )
            )
            else -> unreachable()
        }
    }

    /**
     * All state is cleared before connectAsGuest, so after logout returns the repository reports a
     * guest connection rather than NotConnected, unless the guest connect fails.
     */
    override suspend fun logout() {
        userState.value = null
        magicLinkRequestState.value = null
        clientUserState.value = null
        tokenProvider = null
        profileState.value = null
        connectAsGuest()
    }

    private suspend fun connectSsoUser(
        user: ClientUser,
    ): OctopusResult<ConnectionRepository.ConnectionState, ClientUserError> {
        // A failing token provider is treated like a missing token
        val token = try {
            tokenProvider?.invoke()
        } catch (error: Exception) {
            null
        }
        // Both a null and an empty string count as missing, and nothing is written to state in
        // that case.
        if (token.isNullOrEmpty()) {
            return OctopusResult.Failure.InvalidArguments(
                ClientUserError.MissingToken()
            )
        }

        val authUser = User("sso-id", "sso-${user.userId}@example.com")
        val profile = defaultCurrentUserProfile.copy(
            authUser.id,
            isGuest = false,
        )
        userState.value = authUser
        clientUserState.value = user
        profileState.value = profile
        // The sync runs against the freshly built default profile, so the client's values fill any
        // unconfirmed fields.
        syncProfileFields(user, profile)
        return OctopusResult.Success(
            ConnectionRepository.ConnectionState.Connected(profile)
        )
    }

    /**
     * Folds the client user's nickname, bio and picture into a copy of the given profile,
     * publishes that copy only when something changed, and always records the client user.
     */
    private fun syncProfileFields(
        user: ClientUser,
        profile: CurrentUserProfile,
    ): OctopusResult<ConnectionRepository.ConnectionState, ServerError> {
        return try {
            var metadata = profile
            var hasChanges = false

            // Nickname takes a non-empty client value that differs and is unconfirmed; for example
            // an unconfirmed "anon" and a client " Bob " give "Bob" after the trim, with
            // hasConfirmedNickname still false.
            if (
                (appManagedFields.contains(com.dalnoren.sdk.domain.model.ProfileField.NICKNAME) ||
                    !profile.hasConfirmedNickname) &&
                user.profile?.nickname.isNullOrEmpty().not() &&
                user.profile?.nickname != profile.nickname
            ) {
                metadata = metadata.copy(
                    nickname = user.profile?.nickname.orEmpty().trim(),
                    hasConfirmedNickname = appManagedFields.contains(com.dalnoren.sdk.domain.model.ProfileField.NICKNAME) ||
                        profile.hasConfirmedNickname,
                )
                hasChanges = true
            }

            // Unlike the nickname, a null client bio still counts as different from a non-empty
            // one, and orEmpty writes "" in that case.
            if (
                (appManagedFields.contains(com.dalnoren.sdk.domain.model.ProfileField.BIO) ||
                    !profile.hasConfirmedBio) &&
                user.profile?.bio != profile.bio
            ) {
                metadata = metadata.copy(
                    bio = user.profile?.bio.orEmpty(),
                    hasConfirmedBio = appManagedFields.contains(com.dalnoren.sdk.domain.model.ProfileField.BIO) ||
                        profile.hasConfirmedBio,
                )
                hasChanges = true
            }

            // A null client picture replaces an unconfirmed avatar with null.
            if (
                (appManagedFields.contains(com.dalnoren.sdk.domain.model.ProfileField.PICTURE) ||
                    !profile.hasConfirmedPicture) &&
                user.profile?.picture != profile.avatar
            ) {
                metadata = metadata.copy(
                    avatar = user.profile?.picture,
                    hasConfirmedPicture = appManagedFields.contains(com.dalnoren.sdk.domain.model.ProfileField.PICTURE) ||
                        profile.hasConfirmedPicture,
                )
                hasChanges = true
            }

            if (hasChanges) {
                profileState.value = metadata
            }
            // Recorded even when no field changed, so the next connectUser compares against this
            // user's profile.
            clientUserState.value = user
            OctopusResult.Success(ConnectionRepository.ConnectionState.Connected(metadata))
        } catch (error: Exception) {
            error.toOctopusFailureOrThrow()
        }
    }
}

// Maps a gRPC status failure to a result; any other exception is rethrown
private fun Exception.toOctopusFailureOrThrow() =
    (this as? StatusException ?: throw this).let { statusException ->
        val description = statusException.status.description?.takeIf { it.isNotEmpty() }
        // An empty description is turned into null before reaching the failure types; codes other
        // than these four become StatusError, which keeps the code from grpcErrorCode and the
        // original exception.
        when (statusException.status.code) {
            Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
            Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
            Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(description)
            Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(description)
            else -> OctopusResult.Failure.StatusError(grpcErrorCode(statusException), description, this)
        }
    }
