@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode

internal object DeactivatedNodeCheck : (ComposeUiNode) -> Unit {
    override operator fun invoke(
        node: ComposeUiNode,
    ) {
        // Only LayoutNode nodes carry a deactivation flag. Other implementations pass without any
        // check.
        val ready = node as? LayoutNode

        if (ready != null && ready.isDeactivated) {
            throw IllegalStateException("Apply is called on deactivated node $ready")
        }
    }
}
