/*
 * Stops the app session at endTime, which defaults to the current wall-clock time in milliseconds,
 * then emits AppStopped and tracks LeavingApp with the stopped session.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository

class StopAppSessionUseCase(
    val sessionRepository: SessionRepository,
    val octopusEvents: OctopusEvents,
    val trackerRepository: TrackerRepository,
) {
  suspend operator fun invoke(endTime: Long = System.currentTimeMillis()) =
      Result(sessionRepository.stopAppSession(endTime)).apply {
        octopusEvents.emitEvent(OctopusEvents.Event.Session.AppStopped(session))
        trackerRepository.trackEvent(TrackerEvent.LeavingApp(session))
      }

  data class Result(val session: Sessions.Session.App)
}
