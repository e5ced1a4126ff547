/*
 * Modifier node that answers bring-into-view requests by passing them to its ConversationBridge
 * delegate. fetch wraps tryPlace in a lambda, so the rectangle is computed only when the delegate
 * invokes it. The attached flag is set by onAttach.
 */
package unnamed

import androidx.compose.ui.Modifier

import kotlinx.coroutines.coroutineScope

internal class SuspendingPlacementNode(var delegate: ConversationBridge) :
    Modifier.Node(),
    SuspendableRequestHandler, PlacementAwareNode {

    var attached = false

    override suspend fun fetch(childCoordinates: PlacementCoordinates, boundsProvider: RectProvider) {
        val localRect = { tryPlace(this, childCoordinates, boundsProvider) }
        coroutineScope {
            delegate.bringChildIntoView(localRect)
        }
    }

    override fun onAttach(coordinates: NodeCoordinates) {
        attached = true
    }

    override fun shouldRemeasure(): Boolean = false

    override fun onDensityChange(density: Long) {}

    companion object {
        fun tryPlace(node: SuspendingPlacementNode,
            childCoordinates: PlacementCoordinates,
            boundsProvider: RectProvider
        ): HitPosition? {
            // Both Modifier.Node's isAttached and the onAttach flag must hold. Otherwise, or if
            // the child's layout node is detached or boundsProvider gives null, tryPlace returns
            // null.
            if (node.isAttached && node.attached) {
                val ownCoordinates = coordinatesOf(node)
                val source = if (childCoordinates.layoutNode().isAttached) childCoordinates else null
                if (source != null) {
                    val rect = boundsProvider.invoke() as HitPosition?
                    if (rect != null) {
                        return rect.translate(ownCoordinates.boundsInAncestor(source, false).toRect())
                    }
                }
            }
            return null
        }
    }

}
