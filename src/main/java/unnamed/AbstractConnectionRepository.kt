/*
 * Connects the app as a guest over the user gRPC service and derives the connection state from the
 * current profile, building on the profile repository. A successful guest response is saved first
 * as the local profile and then as the user id and token. Connection state is not kept in its own
 * field: both the one-shot read and the flow map the current profile, so a saved or deleted
 * profile changes the reported state. Logout uses this by deleting the profile and user before
 * connecting as a guest again.
 */
package unnamed

import android.content.Context
import com.dalnoren.`UserServiceProto$GetGuestJwtRequest` as GetGuestJwtRequest
import com.dalnoren.`UserServiceProto$GetGuestJwtResponse` as GetGuestJwtResponse
import com.dalnoren.sdk.data.local.data.UserData
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.MagicLinkRequest
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ClientUserError
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.GuestError
import com.dalnoren.sdk.domain.repository.MagicLinkError
import com.dalnoren.sdk.domain.repository.SendMagicLinkError
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Base [ConnectionRepository] that connects as guest through the user gRPC service
 * and derives the connection state from the current profile.
 *
 * Client-user and magic-link operations are not implemented here.
 */
internal abstract class AbstractConnectionRepository(
  replyNotifier: ReplyNotifier,
  onboardingPreferences: OnboardingPreferences,
  currentUserProfileDao: CurrentUserProfileDao,
  profileMapper: ProfileMapper,
  securedDataStore: SecuredDataStore,
  userConfigSource: UserConfigSource,
  userDao: CacheStore2,
  grpcErrorCodeMapper: GrpcErrorCodeMapper,
  val connectionPolicy: ConnectionPolicy,
  context: Context,
) : ProfileRepositoryImpl(
  replyNotifier = replyNotifier,
  onboardingPreferences = onboardingPreferences,
  localDataSource = currentUserProfileDao,
  mapper = profileMapper,
  securedDataStore = securedDataStore,
  userConfigSource = userConfigSource,
  cacheStore = userDao,
  errorCodeMapper = grpcErrorCodeMapper,
  connectionPolicy = connectionPolicy,
  context = context,
), ConnectionRepository {

  /**
   * No profile field is reported as app-managed here; subclasses can override this.
   */
  override val appManagedFields: Set<ProfileField> = emptySet()

  override suspend fun checkMagicLinkConfirmation(): OctopusResult<ConnectionRepository.ConnectionState, MagicLinkError> {
    TODO()
  }

  final override suspend fun connectAsGuest(): OctopusResult<ConnectionRepository.ConnectionResult, GuestError> {
    try {
      val stub = connectionPolicy.userServiceStub()

      // The guest request is built with no fields set.
      val request = GetGuestJwtRequest.newBuilder().build()

      val response: GetGuestJwtResponse = stub.getGuestJwt(request)


      // Any response without a success part is treated as a failure and read from its fail part.
      when {
        response.hasSuccess() -> {
          val privateProfile = response.success.profile
          // The proto profile becomes a local entity, which is stored and then mapped again to
          // build the returned state.
          val entity = ProfileMapper.toCurrentUserProfileEntityFromProto(privateProfile)
          localDataSource.saveProfile(entity)

          val state = mapper.toCurrentUserProfile(entity).toConnectionState()

          val connectionResult = ConnectionRepository.ConnectionResult(state)

          val userData = UserData(
            id = response.success.userId,
            jwt = response.success.jwt
          )

          // The id and token are saved after the profile, so if this save throws, the profile
          // stays stored and no result is returned.
          saveUserData(userData = userData)

          return OctopusResult.Success(data = connectionResult)
        }

        else -> {
          // Every known error code maps to GuestError.Unknown; a missing code is not handled.
          return OctopusResult.Failure.InvalidArguments(response.fail.errorsList.map {
            when (it.errorCode) {
              null -> throw NoWhenBranchMatchedException()
              else -> GuestError.Unknown(it.message)
            }
          })
        }
      }
    } catch (e: Exception) {
      // Only gRPC status errors become failure results; any other exception, including one thrown
      // while saving, reaches the caller.
      if (e !is StatusException) throw e
      val status = e.status
      // For example, an UNAVAILABLE status returns NoNetwork, and a code not listed here becomes a
      // StatusError carrying the gRPC code and the exception.
      return when (status.code) {
        Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
        Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
        // An empty description is passed on as null, so callers get either a real message or none.
        Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(status.description?.ifEmpty { null })
        Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(status.description?.ifEmpty { null })
        else -> OctopusResult.Failure.StatusError(e.getGrpcCode(), status.description?.ifEmpty { null }, e)
      }
    }
  }

  override suspend fun connectUser(clientUser: ClientUser, crossToken: suspend () -> String?): OctopusResult<ConnectionRepository.ConnectionResult, ClientUserError> {
    TODO()
  }

  override suspend fun deleteMagicLinkRequest() {
    TODO()
  }

  override suspend fun getClientUser(): ClientUser? {
    TODO()
  }

  override val clientUserFlow: Flow<ClientUser?>
    get() = TODO()

  /**
   * The current profile decides the state: null gives NotConnected and any profile gives
   * Connected.
   */
  final override suspend fun getConnectionState(): ConnectionRepository.ConnectionState {
    return getProfile().toConnectionState()
  }

  /**
   * Each read of this property builds a new flow mapped from the profile flow.
   */
  final override val connectionStateFlow: Flow<ConnectionRepository.ConnectionState>
    get() = getProfileFlow().map { profile ->
      profile.toConnectionState()
    }

  override suspend fun getMagicLinkRequest(): MagicLinkRequest? {
    TODO()
  }

  override val magicLinkRequestFlow: Flow<MagicLinkRequest?>
    get() = TODO()

  /**
   * Only a connected, non-guest user is logged out; a guest or a not-connected state returns with
   * no changes. The guest connection result is not checked, so its failure is not reported to the
   * caller.
   */
  override suspend fun logout() {
    val connectionState = getConnectionState()
    if (connectionState !is ConnectionRepository.ConnectionState.Connected) return
    if (connectionState.isGuest) return

    deleteProfile()
    deleteUser()
    connectAsGuest()
  }

  override suspend fun sendMagicLink(
    email: String,
    requestedUserLocale: String?,
  ): OctopusResult<MagicLinkRequest, SendMagicLinkError> {
    TODO()
  }
}

/**
 * Any non-null profile, guest or not, is wrapped as Connected.
 */
fun CurrentUserProfile?.toConnectionState(): ConnectionRepository.ConnectionState =
  when {
    this != null -> ConnectionRepository.ConnectionState.Connected(
      profile = this,
    )

    else -> ConnectionRepository.ConnectionState.NotConnected
  }
