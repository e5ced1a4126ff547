package unnamed

import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.painter.Painter

/**
 * A painter's intrinsic size for the Java code, packed as FloatSize packs it (width bits high,
 * height bits low; Size.Unspecified's bits when the painter has none).
 */
object PainterSizes {
    @JvmStatic
    fun intrinsicSize(painter: Painter): Long {
        val size = painter.intrinsicSize
        if (size.isUnspecified) return 9205357640488583168L
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
