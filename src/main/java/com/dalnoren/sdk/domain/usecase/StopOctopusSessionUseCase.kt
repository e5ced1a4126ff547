/*
 * Stops the current Octopus session through the session repository, then emits the stopped session
 * on the event stream and sends a leaving event to the tracker, in that order, before returning
 * it.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository

class StopOctopusSessionUseCase(
    val sessionRepository: SessionRepository,
    val octopusEvents: OctopusEvents,
    val trackerRepository: TrackerRepository,
) {
    data class Result(
        val session: Sessions.Session.Octopus
    )

    /**
     * endTime defaults to the current wall-clock time in epoch milliseconds.
     */
    suspend operator fun invoke(endTime: Long = System.currentTimeMillis()): Result {
        val result = sessionRepository.stopOctopusSession(endTime).let {
            Result(it)
        }
        octopusEvents.emitEvent(OctopusEvents.Event.Session.OctopusStopped(result.session))
        trackerRepository.trackEvent(TrackerEvent.LeavingOctopus(result.session))
        return result
    }
}
