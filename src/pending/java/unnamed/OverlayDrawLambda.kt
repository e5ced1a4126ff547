/*
 * Paints the image items of an enabled overlay onto a Compose DrawScope, each at its layout
 * position and size and scaled by zoom.
 */
package unnamed
import androidx.compose.ui.graphics.drawscope.DrawScope

class OverlayDrawLambda(
    private val overlay: Value2,
    private val zoom: Float
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        if (overlay.isEnabled()) {
            val items = overlay.items()
            val size = items.size
            for (i in 0 until size) {
                val imageData = items[i]
                val painter = imageData.painter
                val layout = imageData.layout

                // Items without a painter are skipped entirely, and the canvas is not saved for
                // them.
                if (painter != null) {
                    val drawContext = drawScope.drawContext
                    val savedSize = drawContext.size()
                    drawContext.canvas().save()
                    try {
                        val rect = layout.bounds
                        // The position is a packed Long with x in the high 32 bits and y in the
                        // low 32 bits, so 0x0000000A00000014 translates by 10 and 20.
                        drawContext.transform.translate(
                            (rect.position() shr 32).toInt(),
                            (rect.position() and 0xFFFFFFFFL).toInt()
                        )
                        painter.draw(drawScope, toSize(rect.size()), zoom, null)
                    } finally {
                        // This runs in finally, so the saved size is handed back even if drawing
                        // throws.
                        MessageUtil.resetAndSetTimestamp(drawContext, savedSize)
                    }
                }
            }
        }
    }
}
