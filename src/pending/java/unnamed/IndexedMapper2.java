/*
 * Function that takes a Number index, fetches that element from the held list and returns the
 * mapper's result for it. An index outside the list throws IndexOutOfBoundsException.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedMapper2 implements Function1 {
    public final MultiModeMapper mapper;
    public final List items;

    public IndexedMapper2(MultiModeMapper multiModeMapper, List list) {
        this.mapper = multiModeMapper;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        Object obj2 = this.items.get(intValue);
        return this.mapper.invoke(obj2);
    }
}
