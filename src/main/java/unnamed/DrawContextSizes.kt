package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/**
 * Sets the size of Compose's DrawContext for Java callers, which hold the size as the packed long
 * of the value class Size.
 */
object DrawContextSizes {
    @JvmStatic
    fun setSize(context: DrawContext, size: Long) {
        context.size = Size(size)
    }
}
