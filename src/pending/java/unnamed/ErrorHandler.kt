/*
 * Handles a flow failure by launching the action SnackbarMessages.errorText builds from the
 * password, then reporting the cause into the view model's status state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorHandler(
    val viewModel: CreateAccountViewModel,
    val password: String
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(flow: FlowCollector<Unit>, cause: Throwable) {
        viewModel.launchAction(SnackbarMessages.errorText(password))
        cause.reportError(viewModel.statusState, null)
    }
}
