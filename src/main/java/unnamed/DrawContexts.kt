package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawContext

/**
 * Compose's DrawContext for Java callers, which hold its size as the packed long of the value
 * class Size and a clip operation as its int (0 difference, 1 intersect).
 */
object DrawContexts {
    @JvmStatic
    fun getSize(context: DrawContext): Long = context.size.packedValue

    @JvmStatic
    fun setSize(context: DrawContext, size: Long) {
        context.size = Size(size)
    }

    @JvmStatic
    fun clipRect(context: DrawContext, left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        context.transform.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
    }
}
