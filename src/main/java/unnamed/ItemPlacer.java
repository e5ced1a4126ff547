/*
 * Places items left to right in one row: each goes at a running x and is centred vertically within
 * height, and x then advances by the item's width plus spacing.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemPlacer implements Function1 {
    public final ArrayList items;
    public final int height;
    public final float spacing;

    public ItemPlacer(ArrayList arrayList, int i, float f) {
        this.items = arrayList;
        this.height = i;
        this.spacing = f;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        layout.getClass();
        int i = 0;
        for (Placeable placeable : (ArrayList<Placeable>) this.items) {
            int measuredWidth = placeable.measuredHeight;
            // The y offset is half of the height left over: height 100 with an item 40 tall gives
            // y 30, and an item taller than height gets a negative y.
            layout.placeRelativeMirroredInternal(i, (this.height - measuredWidth) / 2, placeable);
            // The advance is width plus spacing, truncated to an int. A width of 30 with spacing
            // 1.5 moves x by 31.
            i += (int) (placeable.measuredWidth + this.spacing);
        }
        return Unit.INSTANCE;
    }
}
