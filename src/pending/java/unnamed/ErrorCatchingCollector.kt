/*
 * Forwards any caught flow error to reportError with the view model's trainingState and a null
 * third argument.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorCatchingCollector(
    private val viewModel: SubscriptionViewModel,
) {
    suspend operator fun FlowCollector<*>.invoke(error: Throwable) {
        reportError(error, viewModel.trainingState, null)
    }
}
