/*
 * Iterator adapter that walks a backing iterator and maps each element through the subclass's
 * transform as it is returned. hasNext and remove go straight to the backing iterator, so removal
 * works only if that iterator supports it.
 */
package unnamed;

import java.util.Iterator;

public abstract class TransformingIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> backingIterator;

    public TransformingIterator(Iterator<? extends F> it) {
        // Fails at construction on a null iterator rather than on first use.
        it.getClass();
        this.backingIterator = it;
    }

    @Override
    public final boolean hasNext() {
        return this.backingIterator.hasNext();
    }

    @Override
    public final T next() {
        return transform(this.backingIterator.next());
    }

    @Override
    public final void remove() {
        this.backingIterator.remove();
    }

    public abstract T transform(F f);
}
