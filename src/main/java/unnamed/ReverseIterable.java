/*
 * Iterable that walks an ItemCollection's CopyOnWriteArrayList from last to first by wrapping an
 * end-positioned list iterator in ReverseIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReverseIterable implements Iterable<Object> {
    public final ItemCollection source;

    public ReverseIterable(ItemCollection copyOnWriteListMultimap) {
        this.source = copyOnWriteListMultimap;
    }

    @Override
    public final Iterator<Object> iterator() {
        while (true) {
            try {
                CopyOnWriteArrayList<Object> copyOnWriteArrayList = this.source.items;
                // Starting at size() puts the cursor after the last element, so the first
                // previous() call returns that element.
                return new ReverseIterator(copyOnWriteArrayList.listIterator(copyOnWriteArrayList.size()));
            } catch (IndexOutOfBoundsException unused) {
                // The list shrank between size() and listIterator(); try again.
            }
        }
    }
}
