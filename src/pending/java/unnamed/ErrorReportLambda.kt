/*
 * Handles a failed comments flow: asks the view model to show an error message built from the
 * context string, then stores the throwable as the comments error state.
 */
package unnamed

import com.jalrilia.AsyncState
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorReportLambda(
    private val viewModel: CommentListViewModel,
    private val context: String,
) : suspend (FlowCollector<Any>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>, error: Throwable) {
        val message = SnackbarMessages.errorMessage(context)
        viewModel.launchAction(message)
        val state = viewModel.state4
        state.value = state.value.copy(commentsState = AsyncState.ErrorState(error))
    }
}
