/*
 * Modifier element that creates a ProgressNode with the given orientation and scale, and on update
 * copies the same two values onto an existing node. Equality compares the orientation by identity
 * and the weight by value, and hashCode uses both, so Compose can decide whether a node needs
 * updating.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ProgressNodeElement(
    private val source: AxisOrientation,
    private val weight: Float
) : ModifierNodeElement<ProgressNode>() {

    override fun create(): ProgressNode {
        return ProgressNode().apply {
            this.orientation = source
            this.scale = weight
        }
    }

    override fun update(node: ProgressNode) {
        node.orientation = source
        node.scale = weight
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressNodeElement) return false

        if (source !== other.source) return false
        if (weight != other.weight) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + weight.hashCode()
        return result
    }
}
