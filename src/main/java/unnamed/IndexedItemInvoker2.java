/*
 * Turns a Function2 over index and item into a Function1 over indices. The argument is read as a
 * Number and truncated to an int, which becomes both the boxed first argument and the position
 * used to fetch the item.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedItemInvoker2 implements Function1 {
    public final Function2 transform;
    public final List items;

    public IndexedItemInvoker2(Function2 indexedTransform, List list) {
        this.transform = indexedTransform;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // For example, with items [a, b], invoke(1) calls transform(1, b); an index outside the
        // list fails inside List.get.
        int iIntValue = ((Number) obj).intValue();
        return this.transform.invoke(Integer.valueOf(iIntValue), this.items.get(iIntValue));
    }
}
