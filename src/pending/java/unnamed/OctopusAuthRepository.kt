package unnamed

import android.content.Context
import com.dalnoren.`MagicLinkServiceProto$GenerateLinkResponse`.MagicLinkGenerateError
import com.dalnoren.sdk.data.local.data.UserData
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
    cacheStore: CacheStore,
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

    override fun getMagicLinkRequestFlow(): Flow<MagicLinkRequest?> {
        return securedDataStore.magicLinkRequest.map { it?.toDomain() }
    }

    override suspend fun checkMagicLinkConfirmation():
            OctopusResult<ConnectionRepository.ConnectionState, MagicLinkError> {
        return try {
            // Having no pending request is a normal outcome, not a failure. It simply means there
            // is nothing to confirm.
            val request = getMagicLinkRequest() ?: return OctopusResult.Success(
                ConnectionRepository.ConnectionState.NotConnected
            )

            val response = magicLinkService.checkAuthentication(request.id, request.email)

            if (!response.hasSuccess()) {
                return when (response.error.errorCode) {
                    // An already-used link is not treated as an error. It reports NotConnected,
                    // and the stored request is left in place.
                    MagicLinkCheckAuthenticationError.ERROR_ALREADY_AUTHENTICATED ->
                        OctopusResult.Success(
                            ConnectionRepository.ConnectionState.NotConnected
                        )
                    // A null error message makes the !! throw. That exception then goes through
                    // the catch below, like any other.
                    MagicLinkCheckAuthenticationError.ERROR_REQUEST_EXPIRED ->
                        OctopusResult.Failure.InvalidArguments(
                            MagicLinkError.Expired(response.error.message!!)
                        )
                    MagicLinkCheckAuthenticationError.ERROR_USER_BANNED ->
                        OctopusResult.Failure.InvalidArguments(
                            MagicLinkError.UserBanned(response.error.message!!)
                        )
                    else -> OctopusResult.Failure.InvalidArguments(
                        MagicLinkError.Other(response.error.message!!)
                    )
                }
            }

            val success = response.success
            val currentUserProfile =
                profileMapper.toCurrentUserProfileEntityFromProto(success.profile)
            currentUserProfileDao.saveProfile(currentUserProfile)
            val userProfile = profileMapper.toCurrentUserProfile(currentUserProfile)
            val userId = success.userId!!
            val jwt = success.jwt!!

            // The confirmed user's id and token are stored first. Then the same store update that
            // deleteMagicLinkRequest issues runs, so the request just confirmed is not checked
            // again.
            clearUserData(UserData(userId, jwt))
            securedDataStore.update(LogoutAction())

            OctopusResult.Success(userProfile.toConnectionState())
        } catch (e: Exception) {
            // Exceptions that toFailureOrNull cannot map are rethrown unchanged to the caller.
            e.toFailureOrNull() ?: throw e
        }
    }

    override suspend fun sendMagicLink(
        email: String,
        locale: String
    ): OctopusResult<MagicLinkRequest, SendMagicLinkError> {
        return try {
            val response = magicLinkService.generateLink(email, locale)

            // A response without a magic link id is the error case. Only a ban gets its own error
            // type; every other code becomes Unknown.
            if (!response.hasMagicLinkId()) {
                return OctopusResult.Failure.InvalidArguments(
                    when (response.error.errorCode) {
                        MagicLinkGenerateError.ERROR_USER_BANNED ->
                            SendMagicLinkError.UserBanned(response.error.message!!)

                        else -> SendMagicLinkError.Unknown(response.error.message!!)
                    }
                )
            }

            val magicLinkrequest = MagicLinkRequest(response.magicLinkId!!, email)
            // The request is persisted before success is returned. This lets later calls to
            // getMagicLinkRequest, and collectors of the request flow, find it.
            securedDataStore.update(SendLinkAction(grpcErrorCodeMapper, magicLinkrequest))

            OctopusResult.Success(magicLinkrequest)

        } catch (e: Exception) {
            e.toFailureOrNull() ?: throw e
        }
    }

    override suspend fun checkConnection(): OctopusResult<ConnectionRepository.ConnectionResult, ServerError> {
        val userProfile = fetchCurrentProfileSuspend()

        return when (userProfile) {
            is OctopusResult.Failure -> {
                userProfile
            }

            is OctopusResult.Success -> {
                when (val connectionState = userProfile.data.toConnectionState()) {
                    is ConnectionRepository.ConnectionState.NotConnected -> {
                        val request = getMagicLinkRequest()

                        // Without a pending magic link, fall back to a guest connection
                        if (request == null) {
                            connectAsGuestImpl()
                        } else {
                            // A failed confirmation is returned as the connection result as-is. A
                            // success wraps whatever state the check reports.
                            when (val state = checkMagicLinkConfirmation()) {
                                is OctopusResult.Failure -> state
                                is OctopusResult.Success -> OctopusResult.Success(
                                    ConnectionRepository.ConnectionResult(currentState = state.data)
                                )
                            }
                        }
                    }

                    is ConnectionRepository.ConnectionState.Connected ->
                        OctopusResult.Success(
                            ConnectionRepository.ConnectionResult(
                                currentState = connectionState
                            )
                        )
                }
            }
        }
    }

    override suspend fun getMagicLinkRequest(): MagicLinkRequest? {
        // This reads only the first value the store emits and then stops. The flow version above
        // keeps emitting on every change.
        return securedDataStore.magicLinkRequest.firstOrNull()?.toDomain()
    }

    override suspend fun deleteMagicLinkRequest() {
        securedDataStore.update(LogoutAction())
    }

    override suspend fun logout() {
        // The secured store is updated before logoutImpl runs.
        securedDataStore.update(LogoutAction())
        logoutImpl()
    }

}
