/*
 * Drives the app, Octopus and community sessions from a stream of lifecycle events. A call first
 * closes any session left unstopped, then collects the flow and sends each start or stop event to
 * the matching use case. Alive pings only refresh the stored last-alive time. That time is what
 * the next call's cleanup uses as the stop time for sessions that were never closed.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.event.LifecycleEvents
import com.dalnoren.sdk.domain.repository.SessionRepository
import kotlinx.coroutines.flow.Flow

class StartCollectingSessionsUseCase(
    private val sessionRepository: SessionRepository,
    private val startAppSessionUseCase: StartAppSessionUseCase,
    private val stopAppSessionUseCase: StopAppSessionUseCase,
    private val startOctopusSessionUseCase: StartOctopusSessionUseCase,
    private val stopOctopusSessionUseCase: StopOctopusSessionUseCase,
    private val startCommunitySessionUseCase: StartCommunitySessionUseCase,
    private val stopCommunitySessionUseCase: StopCommunitySessionUseCase
) {
    // Closes any session left open by a previous run, using its last alive time as the stop time
    private suspend fun stopStartedSessions() {
        val app = sessionRepository.getAppSession()
        // A missing session or one already stopped is skipped, so a normal shutdown leaves nothing
        // to close here.
        if (app != null && !app.isStopped) {
            stopAppSessionUseCase(app.lastAliveTime)
        }
        val octopus = sessionRepository.getOctopusSession()
        if (octopus != null && !octopus.isStopped) {
            stopOctopusSessionUseCase(octopus.lastAliveTime)
        }
        val community = sessionRepository.getCommunitySession()
        if (community != null && !community.isStopped) {
            stopCommunitySessionUseCase(community.lastAliveTime)
        }
    }

    /**
     * Suspends for as long as the flow emits. Collection is sequential, so each use case finishes
     * before the next event is handled.
     */
    suspend operator fun invoke(events: Flow<LifecycleEvents.Event>) {
        // Runs before collecting so that old sessions are closed before a new start event can open
        // fresh ones.
        stopStartedSessions()
        events.collect { event ->
            when (event) {
                is LifecycleEvents.Event.AppStarted -> {
                    startAppSessionUseCase()
                }
                is LifecycleEvents.Event.AppStopped -> {
                    stopAppSessionUseCase()
                }
                is LifecycleEvents.Event.OctopusStarted -> {
                    startOctopusSessionUseCase()
                }
                is LifecycleEvents.Event.OctopusStopped -> {
                    stopOctopusSessionUseCase()
                }
                is LifecycleEvents.Event.CommunityStarted -> {
                    startCommunitySessionUseCase()
                }
                is LifecycleEvents.Event.CommunityStopped -> {
                    stopCommunitySessionUseCase()
                }
                is LifecycleEvents.Event.AppAlive -> {
                    // Without these updates the cleanup step would close an interrupted session at
                    // an older alive time.
                    sessionRepository.updateSessionsLastAlive()
                }
            }
        }
    }

}
