/*
 * Passes any flow failure to postError, together with the view model's loading state and null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class LoadErrorHandler(
    private val viewModel: TrainingContentViewModel2
) {
    suspend operator fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable) {
        postError(throwable, viewModel.loadingState, null)
    }
}
