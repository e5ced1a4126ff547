/*
 * Casts its argument to a Number, reads that index from the list and returns null; an out-of-range
 * index throws IndexOutOfBoundsException.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedListGetter implements Function1 {
    public final List items;

    public IndexedListGetter(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int intIndex = ((Number) index).intValue();
        final List list = this.items;
        list.get(intIndex);
        return null;
    }
}
