/*
 * Maps a position to a filtered result: the number is converted to int, that element is fetched
 * from the stored list and handed to the ItemFilter. A non-integral number is truncated, so 2.7
 * reads index 2. An index outside the list throws IndexOutOfBoundsException.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class IndexedMapper3 implements Function1 {
    public final ItemFilter mapper;
    public final ArrayList items;

    public IndexedMapper3(ItemFilter itemFilter, ArrayList arrayList) {
        this.mapper = itemFilter;
        this.items = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        Object obj2 = this.items.get(intValue);
        return this.mapper.invoke(obj2);
    }
}
