/*
 * A placement callback: given a Placeable.PlacementScope, it places the captured Placeable using
 * the stored $row and $y values and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedItemHandler implements Function1 {
    public final Placeable $it;
    public final int $row;
    public final int $y;

    public IndexedItemHandler(int row, int y, Placeable placeable) {
        this.$it = placeable;
        this.$row = row;
        this.$y = y;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        int y = this.$y;
        Placeable.PlacementScope.place((Placeable.PlacementScope) scope, this.$it, this.$row, y);
        return Unit.INSTANCE;
    }
}
