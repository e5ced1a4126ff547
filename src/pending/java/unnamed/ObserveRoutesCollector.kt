/*
 * Listens to non-empty route lists from the view model. For each list it sends a route message to
 * the event sink for the current conversation, with a random UUID and the current timestamp.
 */
package unnamed

import kotlinx.coroutines.flow.filterNot
import java.util.Date
import java.util.UUID

internal class ObserveRoutesCollector(private val viewModel: ChatViewModel) {

     suspend operator fun invoke() {
        viewModel.observeRoutes
            .filterNot { it.isEmpty() }
            .collect {
                // Without a conversation only this emission is skipped, and collection keeps
                // going.
                val conversationId = viewModel.store.state.value.conversation?.id ?: return@collect
                val message = Message.Route(
                        id = "${UUID.randomUUID()}",
                        conversationId = conversationId,
                        timestamp = DateUtils.timestamp(Date()),
                        routes = it
                    )
                    viewModel.eventSink.onEvent(message)
            }
    }
}
