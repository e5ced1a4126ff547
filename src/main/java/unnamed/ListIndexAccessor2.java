/*
 * Takes a Number index and calls get on the held list with its int value. The element is discarded
 * and null is returned; List.get's own range check still applies.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexAccessor2 implements Function1 {
    public final List items;

    public ListIndexAccessor2(List list) {
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.items.get(intValue);
        return null;
    }
}
