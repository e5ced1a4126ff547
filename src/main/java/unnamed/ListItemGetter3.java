/*
 * Function that reads the list item at a numeric index, throwing if the index is out of range, and
 * always returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemGetter3 implements Function1 {
    public final List items;

    public ListItemGetter3(ArrayList items) {
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
