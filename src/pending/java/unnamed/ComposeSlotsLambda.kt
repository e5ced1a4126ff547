/*
 * When invoked as a composable, emits one reusable UiNode for each slot, in list order, and
 * composes that slot as the node's content.
 */
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.runtime.currentCompositeKeyHashCode

class ComposeSlotsLambda(
    private val slots: List<@Composable () -> Unit>
) {
    @Composable
    operator fun invoke() {
        for (index in 0 until slots.size) {
            val slot = slots[index]
            // Read inside the loop, so each node gets the hash of its own position in the
            // composition, reduced to an Int by hashCode().
            val compositeKeyHash = currentCompositeKeyHashCode.hashCode()
            // Each slot gets its own node carrying the composite key hash
            ReusableComposeNode<UiNode, Applier<Any>>(
                factory = UiNode.factory,
                update = { set(compositeKeyHash, UiNode.setCompositeKeyHash) },
                content = slot,
            )
        }
    }
}
