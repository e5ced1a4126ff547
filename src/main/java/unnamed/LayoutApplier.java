/*
 * Wraps a Placeable in a callable that, given a placement scope, places it at offset 0,0 and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutApplier implements Function1 {
    public final Placeable placeable;

    public LayoutApplier(final Placeable placeable) {
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(final Object object) {
        Placeable.PlacementScope.place((Placeable.PlacementScope)object, this.placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
