/*
 * Catch handler that reports one failure into both the region state and the sport state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlerSuspend(
    val viewModel: SportRegionViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        error: Throwable,
    ) {
        // The same throwable is reported twice, once per state, each time with a null third
        // argument.
        BatchHelper.reportError(error, viewModel.regionState, null)
        val sportError = error
        val sportData = viewModel.sportState
        BatchHelper.reportError(sportError, sportData, null)
    }
}
