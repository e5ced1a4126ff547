/*
 * Iterator state over a SizedCollection: index starts at 0 and hasNext holds while index stays
 * below the size.
 */
package unnamed;

/**
 * Iterator over the positions of a sized collection.
 */
public final class CollectionIterator extends SizedCollection.BaseIterator {
    public final SizedCollection collection;
    public int index;
    public final int size;

    public CollectionIterator(SizedCollection collection) {
        super();
        this.collection = collection;
        index = 0;
        // The size is read once here, so later size changes are not seen by hasNext.
        size = collection.size();
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }
}
