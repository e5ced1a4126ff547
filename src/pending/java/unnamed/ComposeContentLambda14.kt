/*
 * Renders content inside a Box styled as a surface, whose background color is first resolved from
 * color, alpha and the current elevation overlay.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.semantics

class ComposeContentLambda14(
    private val modifier: Modifier,
    private val pointerState: ColorSet,
    private val color: Long,
    private val alpha: Float,
    private val shape: Shape,
    private val elevation: Float,
    private val content: ComposableContent4,
) {

    @Composable
    operator fun invoke() {
        // Background color adjusted by the current elevation overlay
        val backgroundColor = surfaceColorAtElevation(color, LocalElevationOverlay.current, alpha)
        // propagateMinConstraints passes the incoming minimum size on to the content. Keying
        // pointerInput on Unit means its empty block is never restarted on recomposition.
        Box(
            modifier = modifier
                .surface(pointerState, backgroundColor, shape, elevation)
                .semantics(mergeDescendants = false) {}
                .pointerInput(Unit) {},
            contentAlignment = Alignment2.TopStart,
            propagateMinConstraints = true,
            content = { SurfaceContent(content) }
        )
    }
}
