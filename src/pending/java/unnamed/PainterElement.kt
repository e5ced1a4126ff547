/*
 * Describes a modifier that draws a painter in Compose. create builds a PainterNode from the
 * stored painter, alignment, content scale, alpha and color filter, and update copies the same
 * values onto an existing node. Equality and hashing cover every property, including
 * sizeToIntrinsics, which is fixed to true.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.PainterNode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ModifierNodeElement

internal class PainterElement(
    private val painter: Painter,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float,
    private val colorFilter: ColorFilter?
) : ModifierNodeElement<PainterNode>() {
    /**
     * Since this is true, update compares the painters' intrinsic sizes on every call.
     */
    private val sizeToIntrinsics: Boolean = true

    override fun create(): PainterNode {
        val node = PainterNode()
        node.painter = painter
        node.sizeToIntrinsics = sizeToIntrinsics
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter
        return node
    }

    override fun update(node: PainterNode) {
        // The old painter's size is read before node.painter is overwritten below. Example:
        // swapping a 24x24 painter for a 48x48 one invalidates measurement, while swapping it for
        // another 24x24 painter only redraws.
        val shouldInvalidate = node.sizeToIntrinsics != sizeToIntrinsics ||
            (sizeToIntrinsics && node.painter.intrinsicSize != painter.intrinsicSize)
        node.painter = painter
        node.sizeToIntrinsics = sizeToIntrinsics
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter
        if (shouldInvalidate) {
            node.requireLayoutNode().invalidateMeasurements()
        }
        // Draw is invalidated on every update, since painter, alpha or filter may change without
        // changing size.
        node.invalidateDraw()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PainterElement) return false
        if (painter != other.painter) return false
        if (sizeToIntrinsics != other.sizeToIntrinsics) return false
        if (alignment != other.alignment) return false
        if (contentScale != other.contentScale) return false
        // Float compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which stays
        // consistent with the Float hashCode used below.
        if (alpha.compareTo(other.alpha) != 0) return false
        if (colorFilter != other.colorFilter) return false
        return true
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + sizeToIntrinsics.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PainterElement(" +
            "painter=$painter, " +
            "sizeToIntrinsics=$sizeToIntrinsics, " +
            "alignment=$alignment, " +
            "contentScale=$contentScale, " +
            "alpha=$alpha, " +
            "colorFilter=$colorFilter)"
    }
}
