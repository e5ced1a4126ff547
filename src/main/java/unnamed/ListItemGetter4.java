package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that looks up an item of the captured list by index.
 */
public final class ListItemGetter4 implements Function1 {

    public final List items;

    public ListItemGetter4(List items) {
        this.items = items;
    }

    /**
     * Reads the item at the given index.
     *
     * @param index The index of the item to read.
     * @return Always null; the item itself is not returned.
     */
    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        // The item is read and discarded; an index outside 0 to size-1 throws
        // IndexOutOfBoundsException.
        items.get(i);
        return null;
    }
}
