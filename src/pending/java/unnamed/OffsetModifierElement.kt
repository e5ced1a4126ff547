/*
 * Compose modifier element that carries an x and y offset in Dp and an rtlAware flag into a
 * FixedSizeModifierNode. create builds a new node holding these three values. update writes them
 * onto an existing node, first calling i0(false) on its layout node when any value differs.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

/**
 * Element that creates a [FixedSizeModifierNode] offset by [x] and [y].
 */
private class OffsetModifierElement(
    val x: Dp,
    val y: Dp,
    val rtlAware: Boolean,
    val inspectorInfo: InspectorInfo.() -> Unit
) : ModifierNodeElement<FixedSizeModifierNode>() {

    override fun create(): FixedSizeModifierNode {
        val node = FixedSizeModifierNode()
        node.requestedX = x
        node.requestedY = y
        node.rtlAware = rtlAware
        return node
    }

    override fun update(node: FixedSizeModifierNode) {
        // the layout node is only notified when one of the values changes
        if (node.requestedX != x || node.requestedY != y || node.rtlAware != rtlAware) {
            node.requireLayoutNode().i0(false)
        }
        node.requestedX = x
        node.requestedY = y
        node.rtlAware = rtlAware
    }

    /**
     * Equality and hashCode use only x, y and rtlAware and leave out inspectorInfo, so elements
     * that differ only there compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? OffsetModifierElement ?: return false
        return x == otherModifier.x && y == otherModifier.y && rtlAware == otherModifier.rtlAware
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        result = 31 * result + rtlAware.hashCode()
        return result
    }

    override fun toString(): String = "OffsetModifierElement(x=$x, y=$y, rtlAware=$rtlAware)"
}
