/*
 * An element that binds a BoundNode to a holder and three callbacks. create builds a new node, and
 * update moves an existing node onto this element's holder and callbacks. Equality compares the
 * holder and each callback by identity, so a new lambda instance counts as a change.
 */
package unnamed

import kotlin.coroutines.Continuation

internal class NodeElementBinding(
    val holder: NodeHolder,
    val onStart: ((Continuation<in Unit>) -> Any?)?,
    val onStop: ((Continuation<in Unit>) -> Any?)?,
    val onUpdate: (NodeCoordinates) -> ActionResult2
) : NodeElementBase<UiModifier.ElementNode>() {
    override fun create(): UiModifier.ElementNode =
        BoundNode(this.holder, this.onStart, this.onStop, this.onUpdate)

    /**
     * Clears the old holder's link first, so it stops pointing at a node now owned by this holder.
     * The link is then set both ways, and the node's attached flag is copied into the holder's
     * state.
     */
    override fun update(node: UiModifier.ElementNode) {
        (node as BoundNode).holder.node = null
        node.holder = this.holder
        this.holder.node = node
        this.holder.state =
            if (node.attached) AttachState.Attached else AttachState.Detached
        node.onStart = this.onStart
        node.onStop = this.onStop
        node.onUpdate = this.onUpdate
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElementBinding) {
            return false
        }
        val that = other
        return this.holder === that.holder && this.onStart === that.onStart && this.onStop === that.onStop && this.onUpdate === that.onUpdate
    }

    override fun hashCode(): Int {
        // Folds holder, onStart, onStop and onUpdate in that order with multiplier 31, counting a
        // null callback as 0.
        return this.onUpdate.hashCode() + ((((this.onStop?.hashCode() ?: 0) + (((this.holder.hashCode() * 31) + (this.onStart?.hashCode() ?: 0)) * 31)) * 31))
    }
}
