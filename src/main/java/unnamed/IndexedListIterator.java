/*
 * Walks one cursor over positions: next reads at the cursor and then advances, previous steps back
 * and then reads, so next followed by previous returns the same element. Subclasses supply only
 * elementAt; every navigation method is final.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Read-only list iterator over positions 0 to size; a subclass supplies the element at a
 * position. add, set and remove throw UnsupportedOperationException.
 */
public abstract class IndexedListIterator<E> implements ListIterator<E> {
    public final int size;
    /**
     * The cursor sits between elements, so at 0 previousIndex is -1, and at size hasNext is false.
     */
    public int position;

    public IndexedListIterator(int size, int position) {
        IndexChecks.checkPositionIndex(position, size);
        this.size = size;
        this.position = position;
    }

    public abstract E elementAt(int index);

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The index is read before the increment, so from position 2 next returns elementAt(2) and
        // leaves position at 3.
        int index = this.position;
        this.position = index + 1;
        return elementAt(index);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Stepping back first, from position 3 previous sets 2 and returns elementAt(2), the
        // element the last next gave.
        int index = this.position - 1;
        this.position = index;
        return elementAt(index);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(E element) {
        throw new UnsupportedOperationException();
    }
}
