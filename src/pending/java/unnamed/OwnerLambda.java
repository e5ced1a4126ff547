/*
 * Placement callback that places the held PlacedNode at offset 0, 0 in the given placement scope
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OwnerLambda implements Function1 {
    public final PlacedNode owner;

    public OwnerLambda(PlacedNode placeable) {
        this.owner = placeable;
    }

    @Override
    public final Object invoke(Object info) {
        PlacedNode.Scope.place((PlacedNode.Scope) info, this.owner, 0, 0);
        return Unit.INSTANCE;
    }
}
