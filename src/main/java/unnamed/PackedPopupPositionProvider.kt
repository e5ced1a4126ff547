package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Compose's PopupPositionProvider for classes written in Java: calculatePosition takes value
 * classes, so its JVM name is mangled. Sizes and offsets are handed on packed as x (width) in the
 * high and y (height) in the low 32 bits; the static helpers do the IntOffset/IntSize arithmetic
 * on that form.
 */
abstract class PackedPopupPositionProvider : PopupPositionProvider {
    abstract fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupSize: Long,
    ): Long

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupSize: IntSize,
    ): IntOffset {
        val packed = calculatePosition(
            anchorBounds,
            pack(windowSize.width, windowSize.height),
            layoutDirection,
            pack(popupSize.width, popupSize.height),
        )
        return IntOffset(high(packed), low(packed))
    }

    companion object {
        private fun pack(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)

        private fun high(packed: Long): Int = (packed shr 32).toInt()

        private fun low(packed: Long): Int = packed.toInt()

        /** IntOffset plus IntOffset. */
        @JvmStatic
        fun plus(first: Long, second: Long): Long = pack(high(first) + high(second), low(first) + low(second))

        /** IntOffset minus IntOffset. */
        @JvmStatic
        fun minus(first: Long, second: Long): Long = pack(high(first) - high(second), low(first) - low(second))

        /** IntSize.center: half the width and half the height. */
        @JvmStatic
        fun center(size: Long): Long = pack(high(size) / 2, low(size) / 2)

        /** Alignment.align on packed sizes, giving the packed offset. */
        @JvmStatic
        fun align(alignment: Alignment, size: Long, space: Long, layoutDirection: LayoutDirection): Long {
            val offset = alignment.align(IntSize(high(size), low(size)), IntSize(high(space), low(space)), layoutDirection)
            return pack(offset.x, offset.y)
        }
    }
}
