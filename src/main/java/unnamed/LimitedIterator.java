/*
 * Wraps another iterator and hands out at most limit elements from it, adding one to count for
 * each element returned.
 */
package unnamed;

import java.util.Iterator;

public final class LimitedIterator implements Iterator<Object> {
    public final int limit;
    public final Iterator delegate;
    public int count;

    public LimitedIterator(int i, Iterator it) {
        this.limit = i;
        this.delegate = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // With limit 2 over three elements, hasNext turns false after the second next call. A
        // limit of 0 or less yields nothing.
        return this.count < this.limit && this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            this.count++;
            return this.delegate.next();
        }
        Assertions.noSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.delegate.remove();
    }
}
