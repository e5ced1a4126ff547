/*
 * Draws the node's content first, then a round-capped stroke along an outline resolved from the
 * border's shape. The outline cache and the stroke frame are created lazily on the first draw and
 * kept on the node. Later draws reuse them and rebuild the Stroke only when the border's stroke
 * width in pixels changes.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.unit.dp

/**
 * Draws a border stroke along the outline of the node's shape.
 */
class BorderDrawNode : Modifier.Node(), DrawNode {
    lateinit var brush: ColorSet
    lateinit var border: Focus
    var outline: TextLayoutCache? = null
    var strokePaint: AnimationFrame? = null

    override fun onDetach() {}

    override fun draw(drawScope: DrawScopeDelegate) {
        with(drawScope) {
            drawContent()
            val drawBorder = border
            val stroke = drawBorder.stroke
            // Fall back to the node's own shape when the border has none.
            val shape = if (drawBorder.shape == ColorHolder.NONE_SIZE_KEY) {
                brush
            } else {
                border.shape
            }
            // The cache is built once with the first shape, size and direction; later draws pass
            // the current ones to resolveLayout instead.
            if (outline == null) {
                outline = TextLayoutCache(shape, size, layoutDirection, this)
            }
            if (strokePaint == null) {
                val frame = AnimationFrame()
                frame.width = stroke.width.toPx()
                strokePaint = frame
            }
            // -0.dp.toPx() is zero, so this inset leaves the draw area unchanged.
            val insetPx = -0.dp.toPx()
            inset(insetPx, insetPx, insetPx, insetPx) {
                val resolved = outline!!.resolveLayout(shape, size, layoutDirection, this)
                val frame = strokePaint!!
                val strokeWidthPx = stroke.width.toPx()
                // Reuse the cached stroke unless the width changed.
                if (frame.stroke == null || frame.width != strokeWidthPx) {
                    frame.width = strokeWidthPx
                    frame.stroke = Stroke(width = strokeWidthPx, cap = StrokeCap.Round)
                }
                // Alpha 1f draws the border brush fully opaque; frame.stroke cannot be null here
                // because the branch above sets it on the first draw.
                drawOutline(resolved, stroke.brush, 1f, frame.stroke!!)
            }
        }
    }
}
