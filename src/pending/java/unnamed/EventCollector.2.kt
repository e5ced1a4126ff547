/*
 * Watches the shared viewing state and acts on each Displayed value. For such a value it sends a
 * NotificationDisplayed event to the controller's event sink and then resets the state to Idle.
 * The event gets a fresh random id, the current time in epoch millis, and the conversation and
 * message timestamps taken from the value.
 */
package unnamed

import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class EventCollector(private val viewModel: ConversationController) {
    class Collector(private val viewModel: ConversationController) : FlowCollector<ViewingState> {
        override suspend fun emit(value: ViewingState) {
            if (value is ViewingState.Displayed) {
                viewModel.eventSink.handler.invoke(
                    NavigationEvents.NotificationDisplayed(
                        id = UUID.randomUUID().toString(),
                        timestamp = DateUtils2.toEpochMillis(Date()),
                        details = NotificationDisplayedDetails(
                            conversationId = value.conversationId,
                            messageReceivedTimestamp = value.messageReceivedTimestamp,
                        )
                    )
                )

                // The Idle written here is ignored by this collector, because only Displayed
                // values trigger anything.
                ViewingStateStore.state.update { ViewingState.Idle }
            }
        }
    }

    suspend fun collect() {
        ViewingStateStore.state.collect(Collector(viewModel))
    }
}
