/*
 * Placement callback that places the captured placeable shifted left by the offset at y 0; for
 * example, offset 12 places it at x -12.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetInvoker implements Function1 {

    public final LayoutPlaceable target;

    public final int offset;

    public OffsetInvoker(LayoutPlaceable target, int offset) {
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutPlaceable.Placer placementScope = (LayoutPlaceable.Placer) obj;
        LayoutPlaceable.Placer.placeAt(placementScope, target, -offset, 0);
        return Unit.INSTANCE;
    }
}
