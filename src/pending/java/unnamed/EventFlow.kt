/*
 * Turns a flow of options into a flow of Unit signals. Collecting it collects the source through
 * an inner emitter, which publishes each option as a success state on the view model and then
 * emits Unit downstream.
 */
package unnamed

import com.jalrilia.AsyncState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a flow of OptionSource, emitting Unit after updating mutableState with SuccessState(OptionSource).
 */
internal class EventFlow(
    private val source: FlowBuilder<OptionSource>,
    private val processor: TrainingDetailsViewModel
) : Flow<Unit> {
    /**
     * Each collect call starts a new collection of the source, and nothing reaches the collector
     * until the source emits.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(EventEmitter(collector, processor))
    }

    private class EventEmitter(
        private val collector: FlowCollector<Unit>,
        private val processor: TrainingDetailsViewModel
    ) : FlowCollector<OptionSource> {
        override suspend fun emit(value: OptionSource) {
            val option = value
            val state = processor.mutableState
            val asyncState = AsyncState.SuccessState(option)
            // The state is set before the downstream emit, so anything reacting to the Unit
            // already sees the new option.
            state.value = asyncState
            val result = Unit
            collector.emit(result)
        }
    }
}
