/*
 * Re-applies the node's current draw block and parent-layer invalidation to its layer, and throws
 * if drawBlock is null.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

import kotlin.Unit

class ReloadCurrentAction(private val owner: LayoutNode) : () -> Unit {
    override fun invoke() {
        with(owner) { onLayerBlockUpdated(drawBlock!!, invalidateParentLayer) }
    }
}
