/*
 * Wraps a backing list iterator so that elements read backwards go through the same transform that
 * TransformingIterator applies going forward. hasPrevious, nextIndex and previousIndex pass
 * straight through to the backing iterator. add and set always throw
 * UnsupportedOperationException. The constructor accepts any Iterator, but each backward or index
 * method casts it to ListIterator, so a plain Iterator fails with ClassCastException on the first
 * such call.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ListIteratorAdapter<F, T> extends TransformingIterator<F, T> implements ListIterator<T> {
    public ListIteratorAdapter(Iterator iterator) {
        super(iterator);
    }

    @Override // java.util.ListIterator
    public final void add(T o) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return ((ListIterator) this.backingIterator).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return ((ListIterator) this.backingIterator).nextIndex();
    }

    @Override // java.util.ListIterator
    public final T previous() {
        return transform((F) ((ListIterator) this.backingIterator).previous());
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return ((ListIterator) this.backingIterator).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(T o) {
        throw new UnsupportedOperationException();
    }
}
