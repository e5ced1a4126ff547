/*
 * Composable wrapper that hands viewModel's view and two refresh lambdas to
 * SideEffectRunner.launchedEffect, then has layout render content with that view.
 */
package unnamed

import androidx.compose.runtime.Composable

class StatefulContentLambda(
    val viewModel: WrappedComposition,
    val layout: LayoutRenderer,
    val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        val view = viewModel.view
        SideEffectRunner.launchedEffect(view, StateRefreshLambda(viewModel))
        SideEffectRunner.launchedEffect(view, StateRefreshLambda2(viewModel))
        layout.render(view, content)
    }
}
