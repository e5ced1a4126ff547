/*
 * Runs the magic-link connection flow. sendMagicLink asks the service for a link and stores the
 * returned id and email as a pending request in the shared secured context.
 * checkMagicLinkConfirmation later reads that request and asks the service whether it was
 * confirmed; on success it saves the profile and user data and clears the request. checkConnection
 * fetches the profile, returns a connected state as it is, and otherwise checks the pending
 * request or connects as a guest when there is none. Service calls turn gRPC status exceptions
 * into failure results and rethrow any other exception.
 */
package unnamed

import android.content.Context
import com.dalnoren.sdk.data.local.data.MagicLinkRequestData
import com.dalnoren.sdk.data.local.data.UserData
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.repository.ClientUserError
import io.grpc.Status
import io.grpc.StatusException
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.MagicLinkRequest
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.MagicLinkError
import com.dalnoren.sdk.domain.repository.SendMagicLinkError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Connection repository for the OctopusAuth connection mode, in which users
 * authenticate through a magic link sent to their email.
 */
internal class OctopusAuthRepository(
    context: Context,
    override val connectionMode: ConnectionMode.OctopusAuth,
    securedDataStore: SecuredDataStore,
    onboardingPreferences: OnboardingPreferences,
    connectionPolicy: ConnectionPolicy,
    private val magicLinkService: MagicLinkApi,
    replyNotifier: ReplyNotifier,
    userConfigSource: UserConfigSource,
    currentUserProfileDao: CurrentUserProfileDao,
    grpcErrorCodeMapper: GrpcErrorCodeMapper,
    cacheStore: CacheStore2,
    profileMapper: ProfileMapper
) : AbstractConnectionRepository(
        replyNotifier,
        onboardingPreferences,
        currentUserProfileDao,
        profileMapper,
        securedDataStore,
        userConfigSource,
        cacheStore,
        grpcErrorCodeMapper,
        connectionPolicy,
        context
    ) {

    /**
     * Re-reads the secured context on each emission and maps the stored request data to the domain
     * request; it emits null while no request is pending.
     */
    override val magicLinkRequestFlow: Flow<MagicLinkRequest?>
        get() = contextProvider.context.securedData.data.map { it.magicLinkRequest?.let { request -> MagicLinkRequest(request.id, request.email) } }

    /** The client users of SSO have no place here: users sign in with their email. */
    override val clientUserFlow: Flow<ClientUser?> get() = kotlinx.coroutines.flow.flowOf(null)

    /**
     * Always null, matching clientUserFlow, because this mode has no client users.
     */
    override suspend fun getClientUser(): ClientUser? = null

    /**
     * Fails at once with invalid arguments, without calling any service; crossToken is never
     * invoked.
     */
    override suspend fun connectUser(clientUser: ClientUser, crossToken: suspend () -> String?): OctopusResult<ConnectionRepository.ConnectionResult, ClientUserError> =
        OctopusResult.Failure.InvalidArguments(listOf(ClientUserError.Other("Users connect with a magic link in this connection mode")))

    override suspend fun checkMagicLinkConfirmation():
            OctopusResult<ConnectionRepository.ConnectionState, MagicLinkError> {
        return try {
            // With no pending request the service is not called and the state is NotConnected.
            val request = getMagicLinkRequest() ?: return OctopusResult.Success(
                ConnectionRepository.ConnectionState.NotConnected
            )

            val response = magicLinkService.isAuthenticated(request.email, request.id)

            // A response without a success part is read through its error code.
            if (!response.hasSuccess()) {
                return when (response.error.errorCode) {
                    // A link that was not yet confirmed is not a failure: the request stays
                    // stored, so a later call can check again.
                    ErrorCode.NOT_AUTHENTICATED_YET ->
                        OctopusResult.Success(
                            ConnectionRepository.ConnectionState.NotConnected
                        )
                    ErrorCode.EXPIRED_LINK ->
                        OctopusResult.Failure.InvalidArguments(
                            listOf(MagicLinkError.Expired(response.error.message!!))
                        )
                    ErrorCode.USER_BANNED ->
                        OctopusResult.Failure.InvalidArguments(
                            listOf(MagicLinkError.UserBanned(response.error.message!!))
                        )
                    else -> OctopusResult.Failure.InvalidArguments(
                        listOf(MagicLinkError.Other(response.error.message!!))
                    )
                }
            }

            val success = response.success
            // The proto profile is saved locally before the user data, and the domain profile
            // returned to the caller is built from that same saved entity.
            val currentUserProfile =
                ProfileMapper.toCurrentUserProfileEntityFromProto(success.profile)
            localDataSource.saveProfile(currentUserProfile)
            val userProfile = mapper.toCurrentUserProfile(currentUserProfile)
            val userId = success.userId!!
            val jwt = success.jwt!!

            saveUserData(UserData(userId, jwt))
            // The request is cleared only after the profile and user data are saved, so a later
            // check takes the no-request branch and returns NotConnected without calling the
            // service.
            contextProvider.update { it.copy(magicLinkRequest = null) }

            OctopusResult.Success(userProfile.toConnectionState())
        } catch (e: Exception) {
            // For example, a StatusException with code UNAVAILABLE becomes NoNetwork; a non-gRPC
            // exception makes toFailureOrNull return null and is rethrown.
            e.toFailureOrNull() ?: throw e
        }
    }

    override suspend fun sendMagicLink(
        email: String,
        deepLink: String?
    ): OctopusResult<MagicLinkRequest, SendMagicLinkError> {
        return try {
            val response = magicLinkService.generateLink(email, deepLink)

            // A response without a magic link id carries an error; a banned user gets UserBanned,
            // and any other code gets Unknown.
            if (!response.hasMagicLinkId()) {
                return OctopusResult.Failure.InvalidArguments(
                    listOf(when (response.error.errorCode) {
                        ErrorCode.USER_BANNED ->
                            SendMagicLinkError.UserBanned(response.error.message!!)

                        else -> SendMagicLinkError.Unknown(response.error.message!!)
                    })
                )
            }

            val magicLinkrequest = MagicLinkRequest(response.magicLinkId!!, email)
            // copy replaces the stored request, so a new link overwrites any earlier pending one
            // for another email.
            contextProvider.update { it.copy(magicLinkRequest = MagicLinkRequestData(magicLinkrequest.id, magicLinkrequest.email)) }

            OctopusResult.Success(magicLinkrequest)

        } catch (e: Exception) {
            e.toFailureOrNull() ?: throw e
        }
    }

    override suspend fun checkConnection(): OctopusResult<ConnectionRepository.ConnectionResult, ServerError> {
        // A failed fetch is returned unchanged, and no magic-link or guest step runs after it.
        val fetched = fetchProfile()

        return when (fetched) {
            is OctopusResult.Failure -> {
                fetched
            }

            is OctopusResult.Success -> {
                // The state comes from the locally stored profile once the fetch has succeeded.
                when (val connectionState = getProfile().toConnectionState()) {
                    is ConnectionRepository.ConnectionState.NotConnected -> {
                        val request = getMagicLinkRequest()

                        // Without a pending magic link, fall back to a guest connection
                        if (request == null) {
                            connectAsGuest()
                        } else {
                            // For example, NOT_AUTHENTICATED_YET gives Success(NotConnected),
                            // which is wrapped as ConnectionResult(NotConnected); failures such as
                            // Expired pass through unchanged.
                            when (val state = checkMagicLinkConfirmation()) {
                                is OctopusResult.Failure -> state
                                is OctopusResult.Success -> OctopusResult.Success(
                                    ConnectionRepository.ConnectionResult(state.data)
                                )
                            }
                        }
                    }

                    is ConnectionRepository.ConnectionState.Connected ->
                        OctopusResult.Success(
                            ConnectionRepository.ConnectionResult(connectionState)
                        )
                }
            }
        }
    }

    override suspend fun getMagicLinkRequest(): MagicLinkRequest? {
        // The first emission is the currently stored value; it is null when no request is stored
        // or the flow ends without emitting.
        return magicLinkRequestFlow.firstOrNull()
    }

    override suspend fun deleteMagicLinkRequest() {
        // Only the stored request is cleared; the user data and profile stay as they are.
        contextProvider.update { it.copy(magicLinkRequest = null) }
    }

    override suspend fun logout() {
        // The pending request is dropped before the user is logged out.
        contextProvider.update { it.copy(magicLinkRequest = null) }
        // The base logout runs after the request is cleared, so no pending link remains for the
        // next checkConnection.
        super.logout()
    }

    /** Maps a gRPC status failure to a result; null for any other exception. */
    private fun Exception.toFailureOrNull(): OctopusResult.Failure<Nothing>? {
        if (this !is StatusException) return null
        // An empty description is treated the same as a missing one, so failures carry either null
        // or non-empty text.
        val description = status.description?.takeIf { it.isNotEmpty() }
        // Four codes map to their own failures; every other code becomes a StatusError that keeps
        // the description and the original exception.
        return when (status.code) {
            Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
            Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
            Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(description)
            Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(description)
            else -> OctopusResult.Failure.StatusError(getGrpcCode(), description, this)
        }
    }

}
