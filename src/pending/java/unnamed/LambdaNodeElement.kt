/*
 * Creates a CombinedFlow node around the block. On update, the node takes the new block and
 * refreshes.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class LambdaNodeElement(private val block: DensityScope.() -> ComposeContent) :
    ModifierNodeElement<CombinedFlow>() {
    override fun create() = CombinedFlow(DensityScope(), block)

    override fun update(node: CombinedFlow) {
        node.block = block
        node.refresh()
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is LambdaNodeElement) return false
        // Identity comparison means any new lambda instance makes the element unequal, so the node
        // is updated.
        return block === other.block
    }
}
