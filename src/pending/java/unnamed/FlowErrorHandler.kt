/*
 * Flow error handler that ignores the thrown error and shows the message's errorText through the
 * view model.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowErrorHandler(
    val stateHolder: RankingViewModel,
    val message: String
) {
    suspend operator fun FlowCollector.invoke(error: Throwable) {
        stateHolder.showError(message.errorText)
    }
}
