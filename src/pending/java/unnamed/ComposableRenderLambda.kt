/*
 * Captures a renderer and its three arguments, so a later call to render draws the renderer's
 * Content with exactly those values.
 */
package unnamed

import androidx.compose.runtime.Composable

class ComposableRenderLambda(
    private val renderer: MapboxLogo,
    private val modifier: Modifier,
    private val parameters: ButtonColors3,
    private val onAction: Alignment2
) {

    @Composable
    fun render() {
        renderer.Content(
            modifier,
            parameters,
            onAction
        )
    }
}
