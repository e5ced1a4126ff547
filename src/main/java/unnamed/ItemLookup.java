/*
 * Reads the list element at the given index and discards it, returning null. The argument must be
 * a Number, and an out-of-range index throws from get.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemLookup implements Function1 {
    public final List $items;

    public ItemLookup(List list) {
        this.$items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int iIntValue = ((Number) obj).intValue();
        this.$items.get(iIntValue);
        return null;
    }
}
