/*
 * Handles a flow failure by ignoring both the collector and the throwable and handing the view
 * model an error message built from the fixed text.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorRecoveryLambda(
    private val viewModel: TrainingContentViewModel,
    private val text: String
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        val href = SnackbarMessages.errorText(text)
        viewModel.launchAction(href)
    }
}
