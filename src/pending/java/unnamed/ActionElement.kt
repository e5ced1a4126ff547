/*
 * Node element for a click action: a() creates a TapGestureNode holding the action, and c() points
 * an existing node's onClick at it.
 */
package unnamed

internal class ActionElement(val action: () -> Unit) : gbe<TapGestureNode>() {
    override fun a(): TapGestureNode {
        return TapGestureNode(action)
    }

    override fun c(node: TapGestureNode) {
        node.onClick = action
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionElement) return false
        // Two elements are equal only if they hold the very same lambda instance.
        return action === other.action
    }

    override fun hashCode(): Int = action.hashCode()
}
