/*
 * Maps an index to a value by passing the boxed index and the list's item at that index to the
 * mapper. An index outside the list makes List.get throw.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1 {
    public final DispatchFunction6 $mapper;
    public final List $items;

    public IndexedItemMapper(DispatchFunction6 mapper, List list) {
        this.$mapper = mapper;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        Integer boxedIndex = Integer.valueOf(index);
        return this.$mapper.invoke(boxedIndex, this.$items.get(index));
    }
}
