/*
 * Binds a PagerStateImpl and an orientation flag to a DirectionalLayoutNode, setting both when the
 * node is created and on each update.
 */
package unnamed

internal data class StateNodeElement(
    private val pagerState: PagerStateImpl,
    private val isVertical: Boolean
) : ModifierNodeElement<DirectionalLayoutNode>() {
    override fun create(): DirectionalLayoutNode {
        return DirectionalLayoutNode().also { node ->
            node.layoutState = pagerState
            node.vertical = isVertical
        }
    }

    /**
     * Sets the same two fields as create, so a reused node ends up like a new one.
     */
    override fun update(node: DirectionalLayoutNode) {
        node.layoutState = pagerState
        node.vertical = isVertical
    }

    // The hash also mixes in a constant false flag.
    override fun hashCode(): Int =
        (pagerState.hashCode() * 31 + false.hashCode()) * 31 + isVertical.hashCode()
}
