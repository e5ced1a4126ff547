/*
 * Tracks iteration over a ByteString2 by index. hasNext compares against the size captured at
 * construction, so later size changes go unseen.
 */
package unnamed;

public final class SizedCollectionIterator extends ByteString2.BaseIterator {
    public final ByteString2 collection;
    public int index;
    public final int size;

    public SizedCollectionIterator(ByteString2 collection) {
        this.collection = collection;
        this.index = 0;
        this.size = collection.size();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }
}
