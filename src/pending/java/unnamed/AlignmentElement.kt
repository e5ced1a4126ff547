/*
 * Compose modifier element that copies its horizontal bias alignment into a StateHolderNode's
 * holder on creation and again on every update, so the node keeps the latest element's bias.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

public class AlignmentElement(
    public val bias: BiasAlignment.Horizontal
) : ModifierNodeElement<StateHolderNode>() {
    override fun create(): StateHolderNode {
        val node = StateHolderNode()
        node.holder = bias
        return node
    }

    override fun update(node: StateHolderNode) {
        node.holder = bias
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherTyped = other as? AlignmentElement ?: return false
        return bias == otherTyped.bias
    }

    override fun hashCode(): Int {
        // Hashes the raw bits of the bias float.
        return bias.bias.toBits()
    }
}
