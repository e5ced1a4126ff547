/*
 * Receives web view states from a flow. For error, loading and success states it hands a matching
 * renderer to the article viewer. Idle states do nothing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ArticleEventCollector(private val viewModel: StateMachine) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The unchecked cast throws ClassCastException if the flow emits anything but a
        // WebViewState.
        when (val state = value as WebViewState) {
            is WebViewState.ErrorState -> {
                viewModel.articleViewer.a(ErrorStateRenderer(0, viewModel, state))
            }
            is WebViewState.IdleState -> Unit
            is WebViewState.LoadingState -> {
                viewModel.articleViewer.a(LoadingStateRenderer(0, viewModel, state))
            }
            is WebViewState.SuccessState -> {
                viewModel.articleViewer.a(SuccessStateRenderer(viewModel, state))
            }
        }
    }
}
