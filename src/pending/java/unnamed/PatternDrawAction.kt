/*
 * A DrawScope lambda that unpacks an offset from a Long, draws the style's content through
 * drawScaled, then paints a repeating bitmap pattern and each tint over an area widened by the
 * offset. The pattern is painted only when PatternLayerUtils.opacity gives a positive value, and
 * it uses SrcAtop so it lands only on pixels already drawn. The canvas is shifted by the negated
 * offset only when that offset is finite and non-zero, and the shift is undone in a finally block.
 * Paints are taken from paintPool, reset, and pushed back after use.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * scale is read on every invoke, so changes made to the FloatRef after construction affect later
 * draws.
 */
internal class PatternDrawAction(
    private val padding: Long,
    private val scale: Ref.FloatRef,
    internal val style: WorkoutOwner,
    private val context: Context,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // padding is a packed pair of floats: x in the upper 32 bits, y in the lower 32 bits
        val offset = Offset(Float.fromBits((padding shr 32).toInt()), Float.fromBits(padding.toInt()))
        val negatedOffset = -offset
        val sizeScale = scale.element

        // A 100×50 draw area with a scale of 2 gives a base size of 200×100.
        val baseSize = drawScope.size * sizeScale

        // Only whether the layer has a color filter is passed on, not the filter itself.
        val colorFilter = style.layer.colorFilter != null

        drawScaled(
            drawScope,
            negatedOffset,
            baseSize,
            colorFilter,
            { style.drawContent() },
        )

        // the drawn area grows by twice the positive part of the offset on each axis
        val size = drawScope.size
        // With offset (4, -3) and a 100×50 area the result is 108×50, because the negative y part
        // counts as zero.
        val paddedSize = Size(
            width = size.width + max(offset.x, 0f) * 2f,
            height = size.height + max(offset.y, 0f) * 2f,
        )

        val layer = style.layer
        val contentDrawer = PatternLayerUtils.opacity(layer)
        // A zero or negative opacity skips the pattern fill entirely; the tints below are still
        // drawn.
        if (contentDrawer > 0f) {
            // the canvas is only shifted for a finite, non-zero offset
            if (!(negatedOffset.x.isFinite() && negatedOffset.y.isFinite()) || negatedOffset == Offset.Zero) {
                val pool = paintPool
                val paint = pool.obtainInstance()
                try {
                    // The pooled paint may hold state from its previous user, so it is cleared
                    // before the shader and blend mode are set.
                    paint.reset()
                    val bitmap = PatternBitmaps.createBitmap(context, contentDrawer)
                    val shader = BitmapShader(
                        bitmap,
                        Shader.TileMode.REPEAT,
                        Shader.TileMode.REPEAT,
                    )
                    paint.shader = shader
                    // SrcAtop keeps the pattern only where the content drawn earlier left pixels.
                    paint.blendMode = BlendMode.SrcAtop
                    drawScope.drawContext.canvas.drawRect(Rect(Offset.Zero, paddedSize), paint)
                } finally {
                    // The wrapped paint is cleared before returning to the pool, so the shader and
                    // its bitmap are no longer held by the pooled object.
                    paint.paint.reset()
                    pool.push(paint)
                }
            } else {
                // The translate is undone in finally, so a throw while drawing cannot leave the
                // canvas shifted for later drawing.
                drawScope.drawContext.transform.translate(negatedOffset.x, negatedOffset.y)
                try {
                    val pool = paintPool
                    val paint = pool.obtainInstance()
                    try {
                        paint.reset()
                        val bitmap = PatternBitmaps.createBitmap(context, contentDrawer)
                        val shader = BitmapShader(
                            bitmap,
                            Shader.TileMode.REPEAT,
                            Shader.TileMode.REPEAT,
                        )
                        paint.shader = shader
                        paint.blendMode = BlendMode.SrcAtop
                        drawScope.drawContext.canvas.drawRect(
                            Rect(Offset.Zero, paddedSize),
                            paint,
                        )
                    } finally {
                        paint.paint.reset()
                        pool.push(paint)
                    }
                } finally {
                    drawScope.drawContext.transform.translate(-negatedOffset.x, -negatedOffset.y)
                }
            }
        }

        // Same finite and non-zero test as the pattern fill; each tint is given the original, not
        // the negated, offset and the padded size.
        if (!(negatedOffset.x.isFinite() && negatedOffset.y.isFinite()) || negatedOffset == Offset.Zero) {
            val blendTargets = PatternLayerUtils.tints(layer).iterator()
            while (blendTargets.hasNext()) {
                val e = blendTargets.next()
                drawPainterOrBrush(drawScope, e, layer, offset, paddedSize)
            }
            return
        } else {
            drawScope.drawContext.transform.translate(negatedOffset.x, negatedOffset.y)
            try {
                val blendTargets = PatternLayerUtils.tints(layer).iterator()
                while (blendTargets.hasNext()) {
                    val e = blendTargets.next()
                    drawPainterOrBrush(drawScope, e, layer, offset, paddedSize)
                }
            } finally {
                // Restores the canvas shift applied before the tint loop, even if drawing a tint
                // throws.
                drawScope.drawContext.transform.translate(-negatedOffset.x, -negatedOffset.y)
            }
            return
        }
    }
}
