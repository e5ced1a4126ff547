/*
 * Creates and updates a Compose modifier node that holds a TopInsets value.
 */
package unnamed
import androidx.compose.ui.platform.InspectorInfo

import androidx.compose.ui.node.ModifierNodeElement

private class TopInsetsElement(
    val insets: TopInsets, val block: InspectorInfo.() -> Unit
) : ModifierNodeElement<TopInsetsNode>() {
    override fun create(): TopInsetsNode {
        return TopInsetsNode().also {
            it.insets = insets
        }
    }

    override fun update(node: TopInsetsNode) {
        // Layout is invalidated only when the insets actually change, so an equal value leaves the
        // node untouched.
        if (node.insets != insets) {
            node.insets = insets
            node.invalidateLayout()
        }
    }

    /**
     * Equality and hash both use only insets, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopInsetsElement) return false
        return other.insets == insets
    }

    override fun hashCode(): Int {
        return insets.hashCode()
    }
}
