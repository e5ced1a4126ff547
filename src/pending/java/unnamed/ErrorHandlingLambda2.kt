/*
 * Flow error handler that emits nothing; it passes the throwable, the owner's current searchState
 * and null to BatchHelper.reportError.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
class ErrorHandlingLambda2(
    val owner: TrainingListViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        error: Throwable,
    ) {
        val state = owner.searchState
        BatchHelper.reportError(error, state, null)
    }
}
