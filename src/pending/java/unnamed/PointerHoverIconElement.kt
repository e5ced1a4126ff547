/*
 * A Compose modifier element that builds a PointerHoverIconModifier for an icon and later pushes a
 * changed icon into the existing node.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.node.ModifierNodeElement

internal class PointerHoverIconElement(
    private val icon: PointerIcon,
) : ModifierNodeElement<PointerHoverIconModifier>() {
    override fun create(): PointerHoverIconModifier {
        return PointerHoverIconModifier(icon)
    }

    override fun update(node: PointerHoverIconModifier) {
        // The node is told of a change only when the icon differs, and only while it is attached,
        // so a detached node just stores the new icon.
        if (node.icon != icon) {
            node.icon = icon
            if (node.isAttached) {
                node.onIconChanged()
            }
        }
    }

    /**
     * Equality rests on the icon alone, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? PointerHoverIconElement ?: return false
        return icon == otherModifier.icon
    }

    override fun hashCode(): Int {
        return 31 * icon.hashCode() + false.hashCode()
    }

    override fun toString(): String {
        return "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=false)"
    }

}
