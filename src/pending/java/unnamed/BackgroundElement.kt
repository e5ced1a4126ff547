/*
 * Describes a background modifier: create builds a BackgroundNode from the stored color, brush,
 * alpha and shape, and update copies them onto an existing node. equals and hashCode cover the
 * same four values.
 */
package unnamed
import androidx.compose.ui.platform.InspectorInfo

import androidx.compose.foundation.BackgroundNode
import androidx.compose.ui.node.ModifierNodeElement

internal class BackgroundElement(
    color: Long = Color2.Default,
    brush: BackgroundBrush? = null,
    val shape: ColorSet,
    val configure: (InspectorInfo) -> Unit
) : ModifierNodeElement<BackgroundNode>() {

    val color: Long = color

    val brush: Brush? = brush

    /**
     * Alpha is fixed at 1.0; no constructor argument changes it.
     */
    val alpha: Float = 1.0f

    override fun create() = BackgroundNode().also {
        it.color = color
        it.brush = brush
        it.alpha = alpha
        it.shape = shape
        it.cachedSize = 9205357640488583168L
    }

    override fun update(node: BackgroundNode) {
        node.color = color
        node.brush = brush
        node.alpha = alpha

        // Only a shape change invalidates the owner found by ModifierNodeLookup; the node
        // invalidation below runs on every update.
        if (node.shape != shape) {
            node.shape = shape
            ModifierNodeLookup.findOwner(node).invalidate()
        }

        NodeInvalidator.invalidateNode(node)
    }

    /**
     * configure is not compared, so elements that differ only in it are equal.
     */
    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? BackgroundElement ?: return false
        return Color2.valuesEqual(color, otherModifier.color) &&
                brush == otherModifier.brush &&
                alpha == otherModifier.alpha &&
                shape == otherModifier.shape
    }

    override fun hashCode(): Int {
        var result = color.toULong().hashCode()
        result = 31 * result + (brush?.hashCode() ?: 0)
        result = 31 * result + alpha.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }
}
