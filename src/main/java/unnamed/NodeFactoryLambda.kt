@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.node.LayoutNode

internal object NodeFactoryLambda : () -> LayoutNode {
    /**
     * Every call builds a new LayoutNode. No instance is shared between calls.
     */
    override operator fun invoke(): LayoutNode = LayoutNode()
}
