/*
 * Draw-time callback: when the owner's composition context is attached, it stores the draw target
 * and coordinates on the owner, runs observerBlock through the snapshot observer's observeReads
 * under the shared ObserverNode key, and clears needsUpdate; when detached, it only sets
 * needsUpdate.
 */
package unnamed

class SnapshotObserverLambda(
    private val owner: ObserverNode,
    private val observerBlock: ReloadCurrentAction
) : (DrawTarget, NodeCoordinates) -> Unit {

    override fun invoke(drawScope: DrawTarget, coordinates: NodeCoordinates) {
        val attachedNode = owner.compositionContext
        if (attachedNode.isAttached()) {
            // While detached, drawScope and coordinates keep their previous values.
            owner.drawScope = drawScope
            owner.coordinates = coordinates
            val observer = ViewRootProvider.get(attachedNode).snapshotObserver
            val observerBlockKey = ObserverNode.observerBlockKey
            observer.stateObserver.observeReads(owner, observerBlockKey, observerBlock)
            owner.needsUpdate = false
        } else {
            owner.needsUpdate = true
        }
    }
}
