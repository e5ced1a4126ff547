/*
 * Immutable set view over a BackingCollection whose iteration goes through its list view, an
 * AsListView built over this set.
 */
package unnamed;

import java.util.Iterator;

public final class ListWrapper extends ImmutableSetBase {
    public final BackingCollection list;

    public ListWrapper(BackingCollection list) {
        super();
        this.list = list;
    }

    @Override
    public final UnmodifiableIteratorBase unmodifiableIterator() {
        // Both iterators start at index 0 of asList, so they visit the elements in list order.
        return asList().listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final ImmutableListBase createAsList() {
        return new AsListView(this);
    }
}
