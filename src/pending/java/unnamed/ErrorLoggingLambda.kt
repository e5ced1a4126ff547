/*
 * Error handler with the Flow.catch signature that forwards the error and the current filter state
 * to BatchHelper.reportError, emitting nothing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorLoggingLambda(
    private val owner: TrainingListViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        val filterState = owner.filterState
        BatchHelper.reportError(error, filterState, null)
    }
}
