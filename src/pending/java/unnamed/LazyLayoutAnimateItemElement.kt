/*
 * A Compose modifier element that carries three optional spring specs into a
 * LazyLayoutAnimateItemNode. create builds a node and assigns the specs; update reassigns the same
 * three on an existing node, so both must change together when a spec is added. Data-class
 * equality lets Compose skip update when all three specs are equal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

data class LazyLayoutAnimateItemElement(
    val fadeInSpec: AnchoredSpringSpec?,
    val placementSpec: AnchoredSpringSpec?,
    val fadeOutSpec: AnchoredSpringSpec?,
) : ModifierNodeElement<LazyLayoutAnimateItemNode>() {
    override fun create(): LazyLayoutAnimateItemNode {
        val node = LazyLayoutAnimateItemNode(0)
        node.fadeInSpec = fadeInSpec
        node.placementSpec = placementSpec
        node.fadeOutSpec = fadeOutSpec
        return node
    }

    override fun update(node: LazyLayoutAnimateItemNode) {
        node.fadeInSpec = fadeInSpec
        node.placementSpec = placementSpec
        node.fadeOutSpec = fadeOutSpec
    }
}
