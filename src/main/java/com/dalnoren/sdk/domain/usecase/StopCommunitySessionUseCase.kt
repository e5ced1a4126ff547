/*
 * Stops the community session at endTime (default: current time in milliseconds) and emits
 * CommunityStopped with the stopped session; unlike the app stop, nothing is tracked.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.repository.SessionRepository

class StopCommunitySessionUseCase(
    val sessionRepository: SessionRepository,
    val octopusEvents: OctopusEvents,
) {
  suspend operator fun invoke(endTime: Long = System.currentTimeMillis()) =
      Result(sessionRepository.stopCommunitySession(endTime)).apply {
        octopusEvents.emitEvent(OctopusEvents.Event.Session.CommunityStopped(session))
      }

  data class Result(val session: Sessions.Session.Community)
}
