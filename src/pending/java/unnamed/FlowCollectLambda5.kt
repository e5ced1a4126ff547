/*
 * Forwards chat events to the screen and to tracking. collectEvents collects
 * owner.eventSource.events with TrackingCollector. For an agent request or an agent assignment,
 * the collector sends the matching ScreenEffect through owner.messaging. When owner.conversationId
 * is set, it also reports a NavigationEvents entry to owner.tracker. Any other event type falls
 * through the when with no effect.
 */
package unnamed

import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectLambda5(private val owner: ChatViewModel) {

    /**
     * Suspends until the events flow completes or the caller is cancelled.
     */
    suspend fun collectEvents() {
        val events = owner.eventSource.events
        events.collect(TrackingCollector(owner))
    }

    class TrackingCollector(private val owner: ChatViewModel) : FlowCollector<ChatEvent> {

        override suspend fun emit(value: ChatEvent) {
            when (value) {
                is ChatEvent.AgentRequested -> {
                    val screen = ScreenEffect.AgentRequested
                    owner.messaging.send(screen)

                    // The screen effect is sent before this check, so it reaches the screen even
                    // when there is no conversation id and nothing is tracked.
                    val chatId = owner.conversationId
                    if (chatId != null) {
                        // Each tracked event gets a fresh random id and a timestamp from
                        // DateUtils2.toEpochMillis of the current Date.
                        val id = UUID.randomUUID().toString()
                        val timestamp = DateUtils2.toEpochMillis(Date())
                        val details = AgentRequestedDetails(chatId)
                        val event = NavigationEvents.AgentRequested(id, timestamp, details)
                        owner.tracker.onEvent.invoke(event)
                    }
                }
                is ChatEvent.AgentAssigned -> {
                    val screen = ScreenEffect.AgentAssigned
                    owner.messaging.send(screen)

                    val chatId = owner.conversationId
                    // Same shape as the agent-requested branch, with assigned details and event
                    // types.
                    if (chatId != null) {
                        val id = UUID.randomUUID().toString()
                        val timestamp = DateUtils2.toEpochMillis(Date())
                        val details = AgentAssignedDetails(chatId)
                        val event = NavigationEvents.AgentAssigned(id, timestamp, details)
                        owner.tracker.onEvent.invoke(event)
                    }
                }
            }
        }
    }
}
