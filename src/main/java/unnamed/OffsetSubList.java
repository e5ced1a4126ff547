/*
 * A read-only view of length elements of another ImmutableListBase, starting offset positions into
 * it. It holds no elements of its own: reads, the backing array and the start index all go to
 * delegate, shifted by offset.
 */
package unnamed;

public final class OffsetSubList extends ImmutableListBase {
    public final ImmutableListBase delegate;
    public final transient int offset;
    public final transient int length;

    public OffsetSubList(ImmutableListBase delegate, int offset, int length) {
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getEndIndex() {
        // Both bounds are absolute positions in the shared backing array. For example, delegate
        // start 2, offset 3 and length 4 give start 5 and end 9.
        return this.delegate.getStartIndex() + this.offset + this.length;
    }

    @Override
    public final int getStartIndex() {
        return this.delegate.getStartIndex() + this.offset;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.delegate.getBackingArray();
    }

    @Override
    public final ImmutableListBase subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view's length, then shifted by offset, so delegate
        // builds the new view.
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        int offset = this.offset;
        return this.delegate.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length);
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
