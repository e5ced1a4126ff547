/*
 * Holds a fixed set of layout, route, modifier, state and content arguments, and when invoked as a
 * composable, forwards all of them except flags to ContentDetailsHost.
 */
package unnamed

import androidx.compose.runtime.Composable

class ComposeContentLambda3(
    private val holder: LayoutScope,
    private val provider: RouteSpec<Any>,
    private val theme: ModifierHolder,
    private val shape: ComposeState3,
    private val content: @Composable (ComposeModifier<*>) -> Unit,
    private val overlay: RouteHolder<Any>,
    private val flags: Int
) {
    @Composable
    operator fun invoke() {
        ContentDetailsHost(
            holder,
            provider,
            theme,
            shape,
            content,
            overlay
        )
    }
}
