/*
 * Modifier element that ties a FocusRequester to a FocusRequesterNode. create makes a node holding
 * the requester. update moves an existing node from its old requester's node set to the current
 * one. Equality and hashCode depend only on focusRequester, so Compose sees two elements with the
 * same requester as equal.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusRequesterNode
import androidx.compose.ui.node.ModifierNodeElement

internal class FocusRequesterElement(
    private val focusRequester: FocusRequester
) : ModifierNodeElement<FocusRequesterNode>() {
    override fun create() = FocusRequesterNode().also {
        it.focusRequester = focusRequester
    }

    override fun update(node: FocusRequesterNode) {
        node.apply {
            // Inside apply, focusRequester is still the node's old requester, so the node is
            // removed from the old set before it is reassigned.
            focusRequester.focusRequesterNodes.remove(this)
            this.focusRequester = this@FocusRequesterElement.focusRequester
            // The node is added only after reassignment, so it ends up registered with the new
            // requester alone.
            focusRequester.focusRequesterNodes.add(this)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterElement) return false

        if (focusRequester != other.focusRequester) return false
        return true
    }

    override fun hashCode(): Int {
        return focusRequester.hashCode()
    }

    override fun toString(): String {
        return "FocusRequesterElement(focusRequester=$focusRequester)"
    }
}
