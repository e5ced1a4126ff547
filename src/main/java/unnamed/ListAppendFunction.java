/*
 * Placement callback that puts each Placeable in the captured list at offset (0, 0) through the
 * mirrored relative placement call, in list order.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListAppendFunction implements Function1 {
    public final ArrayList items;

    public ListAppendFunction(ArrayList list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        ArrayList arrayList = this.items;
        // The size is read once before the loop, and an empty list places nothing.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            placementScope.placeRelativeMirroredInternal(0, 0, (Placeable) arrayList.get(i));
        }
        return Unit.INSTANCE;
    }
}
