/*
 * Compose modifier element that creates and updates a StylusHoverIconNode holding a hover icon and
 * an optional touch-bounds expansion. The icon is fixed to PointerIconType.Default. equals,
 * hashCode and toString all cover the icon and the expansion.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.TouchBoundsExpansion

class StylusHoverIconModifierElement(
    val touchBoundsExpansion: TouchBoundsExpansion?,
) : ModifierNodeElement<StylusHoverIconNode>() {
    val icon: HoverIcon = PointerIconType.Default

    override fun create(): StylusHoverIconNode = StylusHoverIconNode(icon, touchBoundsExpansion)

    /**
     * The node is invalidated only when the icon really changed and the node is hovered, so the
     * change shows at once without invalidating nodes that no one is hovering over. The expansion
     * is copied every time.
     */
    override fun update(node: StylusHoverIconNode) {
        if (node.icon != icon) {
            node.icon = icon
            if (node.isHovered) {
                node.invalidate()
            }
        }
        node.touchBoundsExpansion = touchBoundsExpansion
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylusHoverIconModifierElement) return false
        return icon == other.icon && touchBoundsExpansion == other.touchBoundsExpansion
    }

    /**
     * A null expansion adds 0, and the factor 31 combines the parts in order.
     */
    override fun hashCode(): Int {
        // overrideDescendants is always false
        return (icon.type * 31 + false.hashCode()) * 31 + (touchBoundsExpansion?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "StylusHoverIconModifierElement(icon=$icon, overrideDescendants=false, touchBoundsExpansion=$touchBoundsExpansion)"
    }
}
