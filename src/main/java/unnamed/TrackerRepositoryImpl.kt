/*
 * Records analytics events for the SDK. Each public track method builds or receives a
 * TrackerEvent, and most of them stamp it with the current app session id and the active Octopus
 * session id. sendEvent then converts the event to a TrackerEventEntity and stores it through the
 * local event source. Every stored event triggers syncEvents, which holds a shared mutex while it
 * takes the entries returned by deleteOld, pushes them to the remote API as protos and saves them
 * again. gRPC status failures during sync become OctopusResult failures, and any other exception
 * propagates to the caller.
 */
package unnamed

import com.dalnoren.sdk.data.local.data.SessionsData
import com.dalnoren.sdk.data.local.entity.TrackerEventEntity
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.TrackerRepository
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * sessionStore supplies the session ids stamped on events, eventDao holds the stored events, and
 * remoteApi receives them during sync.
 */
internal class TrackerRepositoryImpl(
    private val sessionStore: SessionDataSource,
    private val eventDao: TrackerEventSource,
    private val remoteApi: TrackerRemoteSource,
    ) : TrackerRepository {
    /**
     * Shared by all calls on this instance, so only one read-send-save sequence in syncEvents runs
     * at a time.
     */
    private val mutex: Mutex = Mutex()

    override suspend fun trackClientObjectOpened() = sendClientObjectOpened()

    override suspend fun trackCustomEvent(
        event: TrackerEvent.Custom
    ) = sendCustomEvent(event)

    /**
     * Unlike the other track methods, this passes the event straight to sendEvent, so the event
     * keeps whatever session ids the caller already set on it.
     */
    override suspend fun trackEvent(event: TrackerEvent) = sendEvent(event)

    override suspend fun trackPostOpened(
        success: Boolean,
        origin: TrackerEvent.PostOpened.Origin,
    ) = sendPostOpened(success, origin)

    override suspend fun trackTranslationButtonClick(
        translationDisplayed: Boolean,
    ) = sendTranslationButtonClick(translationDisplayed)

    private suspend fun sendClientObjectOpened(): OctopusResult<Unit, *> {
        val event = TrackerEvent.ClientObjectOpened
        // first() takes the current value of the data store flow, suspending until one is emitted.
        // When there is no app session, appSessionId stays null.
        val appSession: SessionsData.SessionData.App? =
            sessionStore.context.sessionsDataStore.data.map { it.appSession }.first()
        event.appSessionId = appSession?.id
        event.octopusSessionId = sessionStore.getActiveOctopusSession()?.id
        return sendEvent(event)
    }

    private suspend fun sendCustomEvent(event: TrackerEvent.Custom): OctopusResult<Unit, *> {
        val appSession: SessionsData.SessionData.App? =
            sessionStore.context.sessionsDataStore.data.map { it.appSession }.first()
        event.appSessionId = appSession?.id
        event.octopusSessionId = sessionStore.getActiveOctopusSession()?.id
        return sendEvent(event)
    }

    /**
     * The event is saved before syncing and outside syncEvents' try block, so a failing save
     * throws to the caller and no sync happens.
     */
    private suspend fun sendEvent(event: TrackerEvent): OctopusResult<Unit, *> {
        // Each TrackerEvent subtype maps to its Data counterpart. For Custom, properties keep
        // their keys but each wrapped value is unwrapped with .value. LeavingApp and
        // LeavingOctopus store the session start and end as their .time values.
        eventDao.saveEvent(
            TrackerEventEntity(
                id = 0,
                timestamp = event.date.time,
                appSessionId = event.appSessionId,
                octopusSessionId = event.octopusSessionId,
                data = when (event) {
                    is TrackerEvent.ClientObjectOpened -> TrackerEventEntity.Data.ClientObjectOpened
                    is TrackerEvent.Custom -> TrackerEventEntity.Data.Custom(
                        name = event.name,
                        properties = event.properties.mapValues { it.value.value },
                    )
                    is TrackerEvent.EnteringApp -> TrackerEventEntity.Data.EnteringApp(
                        isFirstSession = event.isFirstSession,
                    )
                    is TrackerEvent.EnteringOctopus -> TrackerEventEntity.Data.EnteringOctopus(
                        isFirstSession = event.isFirstSession,
                    )
                    is TrackerEvent.LeavingApp -> TrackerEventEntity.Data.LeavingApp(
                        isFirstSession = event.isFirstSession,
                        sessionStartTime = event.sessionStart.time,
                        sessionEndTime = event.sessionEnd.time,
                    )
                    is TrackerEvent.LeavingOctopus -> TrackerEventEntity.Data.LeavingOctopus(
                        isFirstSession = event.isFirstSession,
                        sessionStartTime = event.sessionStart.time,
                        sessionEndTime = event.sessionEnd.time,
                    )
                    is TrackerEvent.PostOpened -> TrackerEventEntity.Data.PostOpened(
                        success = event.success,
                        origin = when (val origin = event.origin) {
                            is TrackerEvent.PostOpened.Origin.ClientApp -> TrackerEventEntity.Data.PostOpened.Origin.ClientApp
                            is TrackerEvent.PostOpened.Origin.Sdk -> TrackerEventEntity.Data.PostOpened.Origin.Sdk(
                                hasFeaturedComment = origin.hasFeaturedComment,
                            )
                        },
                    )
                    is TrackerEvent.TranslationButtonClick -> TrackerEventEntity.Data.TranslationButtonClick(
                        translationDisplayed = event.translationDisplayed,
                    )
                },
            )
        )

        // The returned result reflects only the sync, since the save above either succeeded or
        // threw.
        return syncEvents()
    }

    private suspend fun sendPostOpened(
        success: Boolean,
        origin: TrackerEvent.PostOpened.Origin,
    ): OctopusResult<Unit, *> {
        // The new event carries only success and origin until the session ids are filled in below.
        val event = TrackerEvent.PostOpened(success = success, origin = origin)
        val appSession: SessionsData.SessionData.App? =
            sessionStore.context.sessionsDataStore.data.map { it.appSession }.first()
        event.appSessionId = appSession?.id
        event.octopusSessionId = sessionStore.getActiveOctopusSession()?.id
        return sendEvent(event)
    }

    private suspend fun sendTranslationButtonClick(
        translationDisplayed: Boolean,
    ): OctopusResult<Unit, *> {
        val event = TrackerEvent.TranslationButtonClick(translationDisplayed)
        val appSession: SessionsData.SessionData.App? =
            sessionStore.context.sessionsDataStore.data.map { it.appSession }.first()
        event.appSessionId = appSession?.id
        event.octopusSessionId = sessionStore.getActiveOctopusSession()?.id
        return sendEvent(event)
    }

    // Sends the stored events to the server while holding the lock, then hands them back to the local source.
    private suspend fun syncEvents(): OctopusResult<Unit, *> {
        try {
            // If sendEvents throws, saveEvents is skipped, and withLock releases the mutex before
            // the catch block runs.
            mutex.withLock {
                val oldEntries = eventDao.deleteOld()
                // When deleteOld returns no entries, nothing is sent and the call still returns
                // Success.
                if (oldEntries.isNotEmpty()) {
                    remoteApi.sendEvents(oldEntries.map(::toProto))
                    eventDao.saveEvents(oldEntries)
                }
            }
            return OctopusResult.Success(Unit)
        } catch (exception: Exception) {
            // Exceptions that are not StatusException are rethrown rather than turned into a
            // result, and this includes coroutine cancellation.
            when {
                exception is StatusException -> when (exception.status.code) {
                    // An empty status description is passed on as null. For example,
                    // PERMISSION_DENIED with description "" yields PermissionDenied(null).
                    Status.Code.PERMISSION_DENIED -> return OctopusResult.Failure.PermissionDenied(
                        exception.status.description?.takeIf { it.isNotEmpty() },
                    )
                    Status.Code.UNAUTHENTICATED -> return OctopusResult.Failure.UserNotAuthenticated(
                        exception.status.description?.takeIf { it.isNotEmpty() },
                    )
                    Status.Code.NOT_FOUND -> return OctopusResult.Failure.ContentUnavailable
                    // UNAVAILABLE is reported as NoNetwork. Any other code becomes StatusError,
                    // which carries the gRPC code, the description and the exception itself.
                    Status.Code.UNAVAILABLE -> return OctopusResult.Failure.NoNetwork
                    else -> return OctopusResult.Failure.StatusError(
                        exception.getGrpcCode(),
                        exception.status.description?.takeIf { it.isNotEmpty() },
                        exception,
                    )
                }
                else -> throw exception
            }
        }
    }
}
