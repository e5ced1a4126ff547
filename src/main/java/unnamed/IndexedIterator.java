/*
 * Iterates the bytes of a ByteString from index 0 up to its size, boxing each byte; remove is not
 * supported.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.Iterator;

public final class IndexedIterator implements Iterator {
    public final ByteString bytes;
    public int currentIndex;
    public final int size;

    public IndexedIterator(ByteString byteSequence) {
        this.bytes = byteSequence;
        this.currentIndex = 0;
        // The size is read once here, so hasNext and next both compare against this fixed bound.
        this.size = byteSequence.size();
    }

    @Override
    public final boolean hasNext() {
        return this.currentIndex < this.size;
    }

    @Override
    public final Object next() {
        int i = this.currentIndex;
        if (i < this.size) {
            this.currentIndex = i + 1;
            return this.bytes.byteAt(i);
        }
        // At the end, IteratorErrors.noSuchElement is called; null is returned only if that call
        // returns normally.
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
