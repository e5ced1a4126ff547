/*
 * Reads and changes three kinds of session (app, community and Octopus), converting between stored
 * records and domain values with the mapper. App and community reads take the data store's first
 * emitted value, and Octopus reads go through the data source's active-session lookup. Each start,
 * stop and update passes a change to the data source's matching update function and maps the
 * record it returns. Starting a community session calls the remote entering endpoint first, and
 * the local session starts only after that call returns. gRPC status errors become failure
 * results, and any other exception reaches the caller.
 */
package unnamed

import com.dalnoren.`UserServiceProto$EnteringOctopusRequest` as EnteringOctopusRequest
import com.dalnoren.sdk.data.local.data.SessionsData
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.SessionRepository.SessionStartResult
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.firstOrNull

internal class SessionRepositoryImpl(
  private val dataSource: SessionDataSource,
  private val stubProvider: ConnectionPolicy,
  private val sessionMapper: SessionMapper2,
) : SessionRepository {

  override suspend fun getAppSession(): Sessions.Session.App? {
    // The stored value at the time of the call; null while no app session is stored.
    return dataSource.context.sessionsDataStore.data
      .firstOrNull()?.appSession
      ?.let { sessionMapper.mapApp(it) }
  }

  override suspend fun getCommunitySession(): Sessions.Session.Community? {
    // Same one-time snapshot read as getAppSession, but for the community record; null when none
    // is stored.
    return dataSource.context.sessionsDataStore.data
      .firstOrNull()?.communitySession
      ?.let { sessionMapper.mapCommunity(it) }
  }

  override suspend fun getOctopusSession(): Sessions.Session.Octopus? {
    // Unlike the app and community reads, this goes through the data source's lookup rather than
    // reading the store directly.
    return dataSource
      .getActiveOctopusSession()
      ?.let { sessionMapper.mapOctopus(it) }
  }

  override suspend fun startAppSession(): Sessions.Session.App {
    return dataSource
      .updateAppSession { it.start() }
      .let { sessionMapper.mapApp(it) }
  }

  override suspend fun startCommunitySession(): OctopusResult<SessionStartResult?, *> {
    return try {
      // The remote call runs before the local update, so if it throws, the stored community
      // session is left unchanged.
      val response = stubProvider.userServiceStub().enteringOctopus(
        EnteringOctopusRequest.newBuilder()
          .enableFetchGamificationToasts()
          .build()
      )

      dataSource
        .updateCommunitySession { it.start() }
        .let { sessionMapper.mapCommunity(it) }
        .let { session ->
          val shouldDisplayToasts = buildList {
            // Each true flag adds one action in this order: both true gives DAILY_SESSION then
            // POST_COMMENTED, and neither gives an empty list.
            if (response.shouldDisplayGamificationLoginToast) this +=
              Gamification.Action.DAILY_SESSION

            if (response.shouldDisplayGamificationAnswerToast) this +=
              Gamification.Action.POST_COMMENTED
          }

          SessionStartResult(
            session = session,
            gamificationActions = shouldDisplayToasts
          ).let { OctopusResult.Success(it) }
        }
    } catch (e: Exception) {
      // Only StatusException is turned into a Failure value; every other exception is rethrown
      // unchanged.
      when (e) {
        is StatusException -> {
          // Authentication and permission errors keep the server description, NOT_FOUND and
          // UNAVAILABLE map to fixed failures, and any other code carries its code, description
          // and exception.
          when (e.status.code) {
            // A null or empty description is passed on as null.
            Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(e.status.description.takeUnless { it.isNullOrEmpty() })
            Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(e.status.description.takeUnless { it.isNullOrEmpty() })
            Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
            Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
            else -> OctopusResult.Failure.StatusError(
              code = e.getGrpcCode(),
              description = e.status.description.takeUnless { it.isNullOrEmpty() },
              exception = e
            )
          }
        }
        else -> {
          throw e
        }
      }
    }
  }

  override suspend fun startOctopusSession(): Sessions.Session.Octopus {
    return dataSource
      .updateOctopusSession {
        // An active session is flagged for backup; a stopped one is followed by a new one (not the first).
        if (it.isActive)
          it.copy(forceBackup = true)
        else
          SessionsData.SessionData.Octopus(isFirstSession = false, appSessionId = it.appSessionId)
      }
      .let { sessionMapper.mapOctopus(it) }
  }

  /**
   * The caller supplies stopTime, which goes unchanged to the stored record's stop.
   */
  override suspend fun stopAppSession(stopTime: Long): Sessions.Session.App {
    return dataSource
      .updateAppSession { it.stop(stopTime) }
      .let { sessionMapper.mapApp(it) }
  }

  override suspend fun stopCommunitySession(stopTime: Long): Sessions.Session.Community {
    return dataSource
      .updateCommunitySession { it.stop(stopTime) }
      .let { sessionMapper.mapCommunity(it) }
  }

  override suspend fun stopOctopusSession(stopTime: Long): Sessions.Session.Octopus {
    return dataSource
      .updateOctopusSession { it.stop(stopTime) }
      .let { sessionMapper.mapOctopus(it) }
  }

  /**
   * The caller's function sees and returns domain values; if it returns null, the !! throws
   * NullPointerException.
   */
  override suspend fun updateCommunitySession(function: (Sessions.Session.Community?) -> Sessions.Session.Community?): Sessions.Session.Community {
    return dataSource
      .updateCommunitySession { sessionMapper.mapCommunityData(function(sessionMapper.mapCommunity(it))!!) }
      .let { sessionMapper.mapCommunity(it) }
  }

  override suspend fun updateSessionsLastAlive() {
    // Applies updateLastAliveAt to the whole SessionsData record rather than to one session.
    val updateLastAlive: (SessionsData) -> SessionsData = { it.updateLastAliveAt() }
    dataSource.context.sessionsDataStore.updateData(updateLastAlive)
  }
}
