/*
 * Takes a number as a list index, reads that element and discards it; invoke returns null each
 * time.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListElementAccessor implements Function1 {
    public final List items;

    public ListElementAccessor(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object item) {
        int index = ((Number) item).intValue();
        // An index outside the list makes List.get throw.
        this.items.get(index);
        return null;
    }
}
