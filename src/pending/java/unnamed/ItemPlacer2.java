/*
 * Placement callback that calls the scope's z once per item, in list order.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemPlacer2 implements Function1 {
    public final int containerWidth;
    public final ArrayList items;

    public ItemPlacer2(final ArrayList list, final int n) {
        this.items = list;
        this.containerWidth = n;
    }

    @Override
    public final Object invoke(final Object o) {
        final y4h.a placementScope = (y4h.a) o;
        final ArrayList items = this.items;
        int i = 0;
        for (int size = items.size(); i < size; ++i) {
            final y4h placeable = (y4h) items.get(i);
            // The offset is (containerWidth - c_3) / 2 with integer division: width 100 and c_3 40
            // give 30, c_3 41 gives 29, and a c_3 wider than the container gives a negative value.
            placementScope.z(0, (this.containerWidth - placeable.c_3) / 2, placeable);
        }
        return Unit.INSTANCE;
    }
}
