/*
 * Compose modifier element that creates a GestureCallbackNode holding nodeData. On update, it
 * resets the node and stores the new data only when the data differs. Equality and hash depend
 * only on nodeData.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class GestureCallbackElement(val nodeData: GestureCallback) : ModifierNodeElement<GestureCallbackNode>() {

    override fun create(): GestureCallbackNode {
        return GestureCallbackNode().apply {
            nodeData = this@GestureCallbackElement.nodeData
        }
    }

    override fun update(node: GestureCallbackNode) {
        if (node.nodeData != nodeData) {
            node.reset()
            node.nodeData = nodeData
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GestureCallbackElement) return false
        if (other.nodeData != nodeData) return false

        return true
    }

    override fun hashCode(): Int {
        return nodeData.hashCode() * 31
    }
}
