package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * List wrapper around an internal ArrayList.
 * Iteration covers only the first `size` items.
 */
public final class ItemList2 implements Iterable<ListEntry> {

    public final ArrayList items = new ArrayList();
    public int size;

    /**
     * Returns an iterator over the first `size` items; removal is not supported.
     */
    @Override
    public final Iterator<ListEntry> iterator() {
        return new Iterator<ListEntry>() {
            public int index;

            @Override
            public final boolean hasNext() {
                // Bounded by size, read on every call, not by items.size(); a size above the list
                // length makes next throw.
                return index < size;
            }

            @Override
            public final ListEntry next() {
                // next does not check hasNext before reading.
                int current = index++;
                return (ListEntry) items.get(current);
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }
}
