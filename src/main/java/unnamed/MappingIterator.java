package unnamed;

import java.util.Iterator;

/** Iterator that hands out each element of the backing iterator through transform. */
public abstract class MappingIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> backingIterator;

    public MappingIterator(Iterator<? extends F> backingIterator) {
        backingIterator.getClass();
        this.backingIterator = backingIterator;
    }

    public abstract T transform(F from);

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
}
