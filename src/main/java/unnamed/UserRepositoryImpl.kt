/*
 * Keeps the signed-in user, the community access config and the push token in local stores, and
 * syncs them with gRPC user and notification services. The user's id and JWT live in the secured
 * data that contextProvider exposes and updates. Community access is written to userConfigStore as
 * a UserConfigEntity and read back as UserConfig, either once or as a flow. Storing or clearing
 * the user triggers fetchCommunityAccess and then checkPushNotificationsToken, and a successful
 * access override stores the new JWT before access is fetched again. Each network method turns a
 * gRPC StatusException into an OctopusResult failure and rethrows any other exception.
 */
package unnamed

import android.content.Context
import com.dalnoren.`NotificationServiceProto$RegisterPushTokenRequest` as RegisterPushTokenRequest
import com.dalnoren.`UserServiceProto$ByPassAbTestingRequest` as ByPassAbTestingRequest
import com.dalnoren.`UserServiceProto$CanAccessCommunityRequest` as CanAccessCommunityRequest
import com.dalnoren.sdk.data.local.data.PushNotificationsData
import com.dalnoren.sdk.data.local.data.UserData
import com.dalnoren.sdk.domain.model.User
import com.dalnoren.sdk.domain.model.UserConfig
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.UserRepository
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

internal open class UserRepositoryImpl(
    val context: Context,
    val contextProvider: SecuredDataStore,
    val userStorage: OnboardingPreferences,
    val userConfigStore: UserConfigSource,
    val grpcStubProvider: ConnectionPolicy,
    val notificationStubHolder: ReplyNotifier,
    val userCache: GrpcErrorCodeMapper,
    val configHolder: CacheStore2
) : UserRepository {
    /**
     * Reads only the first value the secured data flow emits, and returns null when that flow is
     * empty or no user is stored.
     */
    override suspend fun getUser(): User? =
        contextProvider.context.securedData.data.firstOrNull()?.user
            ?.let { User(id = it.id, jwt = it.jwt) }

    override suspend fun deleteUser() = clearUserData(null)

    override suspend fun updateJwt(jwt: String?) {
        // A null jwt keeps the stored one, and with no stored user the copy leaves user null, so
        // this never creates a user.
        contextProvider.update { it.copy(user = it.user?.copy(jwt = jwt ?: it.user.jwt)) }
    }

    override suspend fun fetchCommunityAccess(): OctopusResult<*, *> = try {
        val user = getUser()
        val stub = grpcStubProvider.userServiceStub()
        val request = CanAccessCommunityRequest.newBuilder().build()
        val communityAccess = stub.canAccessCommunity(request)

        val canAccessCommunity = communityAccess.canAccessCommunity
        // An absent message and an empty message both become null, so accessDeniedMessage is
        // either a non-empty string or null.
        val communityDisabledMessage = if (communityAccess.hasCommunityDisabledMessage() && communityAccess.communityDisabledMessage.isNotEmpty()) {
            communityAccess.communityDisabledMessage
        } else {
            null
        }
        // Always built with id 0; the returned UserConfig is copied from this same entity, so the
        // stored value and the result carry the same fields.
        val entity = UserConfigEntity(
            id = 0,
            canAccessCommunity = canAccessCommunity,
            accessDeniedMessage = communityDisabledMessage
        )

        // Update cache
        userConfigStore.fetchUserConfig(entity)

        OctopusResult.Success(
            data = UserConfig(
                canAccessCommunity = entity.canAccessCommunity,
                accessDeniedMessage = entity.accessDeniedMessage
            )
        )
    } catch (e: Exception) {
        // Only gRPC status failures become results; any other exception, cancellation included,
        // propagates to the caller.
        if (e !is StatusException) throw e
        when (e.status.code) {
            Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
            Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
            // An empty or missing status description becomes null, so UNAUTHENTICATED with an
            // empty description yields UserNotAuthenticated(null).
            Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(e.status.description.takeIf { !it.isNullOrEmpty() })
            Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(e.status.description.takeIf { !it.isNullOrEmpty() })
            else -> OctopusResult.Failure.StatusError(e.getGrpcCode(), e.status.description.takeIf { !it.isNullOrEmpty() }, e)
        }
    }

    override fun getUserConfigFlow(): Flow<UserConfig?> {
        val flow = userConfigStore.userConfigFlow
        // Each upstream entity is mapped to UserConfig as it is collected, and a null entity
        // passes through as null.
        return UserConfigFlow(flow, configHolder)
    }

    override suspend fun getUserConfig(): UserConfig? =
        userConfigStore.saveUserConfig()?.let { UserConfig(canAccessCommunity = it.canAccessCommunity, accessDeniedMessage = it.accessDeniedMessage) }

    override suspend fun overrideCommunityAccess(giveAccess: Boolean): OctopusResult<Unit, CommunityConfigRepository.OverrideCommunityAccessError> = try {
        // A connected user with an id is required
        val userId = getUser()?.id ?: return OctopusResult.Failure.UserNotAuthenticated()
        val stub = grpcStubProvider.userServiceStub()
        val result = stub.byPassAbTesting(ByPassAbTestingRequest.newBuilder()
            .setUserId(userId)
            .setGiveCommunityAccess(giveAccess)
            .build())
        if (result.hasSuccess()) {
            // Stores the returned JWT, then fetches community access again; that fetch's result is
            // discarded, so Success is returned even if the refresh itself fails.
            updateJwt(result.success.jwt)
            fetchCommunityAccess()
            OctopusResult.Success(data = Unit)
        } else {
            // Each server error is converted through configHolder, and all of them are returned
            // together in one failure.
            OctopusResult.Failure.InvalidArguments(
                result.fail.errorsList.map { configHolder.toOverrideCommunityAccessError(it) }
            )
        }
    } catch (e: Exception) {
        if (e !is StatusException) throw e
        when (e.status.code) {
            Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
            Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
            Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(e.status.description.takeIf { !it.isNullOrEmpty() })
            Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(e.status.description.takeIf { !it.isNullOrEmpty() })
            else -> OctopusResult.Failure.StatusError(e.getGrpcCode(), e.status.description.takeIf { !it.isNullOrEmpty() }, e)
        }
    }

    override suspend fun getPushNotificationsToken(): String? =
        contextProvider.context.securedData.data.firstOrNull()?.pushNotifications?.token

    override suspend fun registerPushNotificationsToken(token: String): OctopusResult<Unit, *> = try {
        // Saves the new token at once, keeping any server fields already stored, or starting a
        // fresh PushNotificationsData if none exists.
        contextProvider.update {
            it.copy(pushNotifications = (it.pushNotifications ?: PushNotificationsData(token = token)).copy(token = token))
        }
        val installationId = userStorage.installId
        val pushData = PushNotificationsData(
            token = token,
            serverToken = token,
            serverInstallId = installationId,
            serverUserId = contextProvider.context.securedData.data.firstOrNull()?.user?.id,
            serverLanguage = LocaleHelper.acceptLanguage(context)
        )
        val currentPushData = contextProvider.context.securedData.data.firstOrNull()?.pushNotifications
        // After the update above, the stored token already equals token, so this comparison turns
        // on the server token, install id, user id and language. For example, if only the device
        // language changed since the last registration, the values differ and the token is sent
        // again; if all match, no request is made.
        if (currentPushData != pushData) {
            notificationStubHolder.stub.registerPushToken(RegisterPushTokenRequest.newBuilder().setPushToken(token).build())
            // Update cache
            contextProvider.update { it.copy(pushNotifications = pushData) }
        }
        OctopusResult.Success(data = Unit)
    } catch (e: Exception) {
        if (e !is StatusException) throw e
        when (e.status.code) {
            Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
            Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
            Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(e.status.description.takeIf { !it.isNullOrEmpty() })
            Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(e.status.description.takeIf { !it.isNullOrEmpty() })
            else -> OctopusResult.Failure.StatusError(e.getGrpcCode(), e.status.description.takeIf { !it.isNullOrEmpty() }, e)
        }
    }

    /**
     * Stores the connected user's id and JWT, then refreshes what depends on the user.
     */
    protected suspend fun saveUserData(userData: UserData) = clearUserData(userData)

    /**
     * Serves both sign-out (null) and sign-in: the user slot is replaced first, and only then are
     * community access and the push token refreshed.
     */
    private suspend fun clearUserData(userData: UserData?) {
        contextProvider.update { it.copy(user = userData) }

        fetchCommunityAccess()
        checkPushNotificationsToken()
    }

    private class UserConfigFlow(private val upstream: Flow<UserConfigEntity?>, private val configHolder: CacheStore2) : Flow<UserConfig?> {
        override suspend fun collect(collector: FlowCollector<UserConfig?>) = upstream.collect(UserConfigCollector(collector, configHolder))

        private class UserConfigCollector<T>(private val downstream: FlowCollector<UserConfig?>, configHolder: CacheStore2) : FlowCollector<T> {
            // The unchecked cast assumes the upstream flow emits only UserConfigEntity or null.
            override suspend fun emit(value: T) {
                val result = (value as UserConfigEntity?)?.let { UserConfig(canAccessCommunity = it.canAccessCommunity, accessDeniedMessage = it.accessDeniedMessage) }
                downstream.emit(result)
            }
        }
    }
}
