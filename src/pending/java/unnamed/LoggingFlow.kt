/*
 * Runs each resource page from upstream through Launcher.handleResource with the options' initial
 * state, then emits Unit, so downstream receives one signal per handled page.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoggingFlow(
    val upstream: FlowBuilder<ResourcePaginated>,
    val options: SubscriptionViewModel
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(LoggingCollector(collector, options))
    }

    class LoggingCollector<T>(
        val collector: FlowCollector<Unit>,
        val options: SubscriptionViewModel
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            Launcher.handleResource(value as ResourcePaginated, options.initialState, null)

            // Handling finishes before this emit, so each Unit follows its page.
            collector.emit(Unit)
        }
    }
}
