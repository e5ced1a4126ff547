/*
 * Lazy callback that tries to place a layout target with a spec through
 * SuspendingPlacementNode.tryPlace. When that yields a result, it returns whatever the owner's
 * delegate resolves from it; otherwise it returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredLookup implements Function0 {
    public final SuspendingPlacementNode owner;
    public final LayoutTarget target;
    public final PlacementSpec spec;

    public DeferredLookup(SuspendingPlacementNode suspendingPlacementNode, LayoutTarget layoutTarget, PlacementSpec placementSpec) {
        this.owner = suspendingPlacementNode;
        this.target = layoutTarget;
        this.spec = placementSpec;
    }

    @Override
    public final Object invoke() {
        LayoutTarget target = this.target;
        PlacementSpec spec = this.spec;
        SuspendingPlacementNode suspendingPlacementNode = this.owner;
        ActionResult2 actionResult = SuspendingPlacementNode.tryPlace(suspendingPlacementNode, target, spec);
        // A null result from tryPlace short-circuits, so delegate.resolve is never called with
        // null.
        if (actionResult != null) {
            return suspendingPlacementNode.delegate.resolve(actionResult);
        }
        return null;
    }
}
