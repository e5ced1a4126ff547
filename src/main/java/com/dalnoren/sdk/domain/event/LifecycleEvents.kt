/*
 * Contract for lifecycle events: a suspending startCollecting, emitEvent for sending events,
 * eventsFlow for reading them, and callbacks for community and Octopus screens.
 */
package com.dalnoren.sdk.domain.event

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.flow.Flow

interface LifecycleEvents {
    suspend fun startCollecting()

    fun emitEvent(event: Event)

    /**
     * Sealed, so a when over Event can be exhaustive across exactly these seven objects.
     */
    sealed interface Event {
        data object AppStarted : Event
        data object AppStopped : Event
        data object AppAlive : Event
        data object CommunityStarted : Event
        data object CommunityStopped : Event
        data object OctopusStarted : Event
        data object OctopusStopped : Event
    }

    val eventsFlow: Flow<Event>

    fun onCommunityScreenCreated()

    fun onCommunityScreenDestroyed()

    fun onOctopusScreenCreated()

    fun onOctopusScreenDestroyed()

    companion object {
        // Sixty-second interval, named for repeated AppAlive updates.
        val APP_ALIVE_UPDATE_INTERVAL: Duration = 60.seconds
    }
}
