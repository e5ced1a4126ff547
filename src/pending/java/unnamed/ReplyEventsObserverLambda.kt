/*
 * Collects the event flow for the reply thread and suspends until that collection ends.
 */
package unnamed

internal class ReplyEventsObserverLambda(private val viewModel: ReplyThreadViewModel) {
    suspend operator fun invoke() {
        viewModel.octopus.eventsFlow.collect(ReplyCreatedCollector(viewModel))
    }
}
