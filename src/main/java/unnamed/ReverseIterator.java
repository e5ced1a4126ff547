/*
 * Turns a ListIterator into a plain Iterator that moves backwards, mapping hasNext and next onto
 * hasPrevious and previous.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReverseIterator implements Iterator {
    public final ListIterator iterator;

    public ReverseIterator(ListIterator listIterator) {
        this.iterator = listIterator;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasPrevious();
    }

    @Override
    public final Object next() {
        return this.iterator.previous();
    }

    @Override
    public final void remove() {
        // Removal is delegated; a CopyOnWriteArrayList iterator, as ReverseIterable supplies,
        // throws UnsupportedOperationException here.
        this.iterator.remove();
    }
}
