/*
 * Starts an app session through the repository, then announces it in order: it emits an AppStarted
 * event, then records an EnteringApp tracker event. Both use the same session, which is then
 * returned wrapped in Result.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository

class StartAppSessionUseCase(
    val sessionRepository: SessionRepository,
    val octopusEvents: OctopusEvents,
    val trackerRepository: TrackerRepository,
) {
    data class Result(
        val session: Sessions.Session.App
    )

    suspend operator fun invoke(): Result {
        val rawSession = sessionRepository.startAppSession()
        val result = Result(rawSession)
        octopusEvents.emitEvent(OctopusEvents.Event.Session.AppStarted(result.session))
        trackerRepository.trackEvent(TrackerEvent.EnteringApp(result.session))
        return result
    }
}
