/*
 * Read-only window of length elements starting at offset inside a parent list, reading through to
 * the parent without copying. get shifts indices by offset, and subList re-slices the parent
 * directly so nested views do not stack. Start and end indices are reported against the parent's
 * backing array, and isPartial is always true.
 */
package unnamed;

public final class SubImmutableList extends ImmutableList5 {
    public final ImmutableList5 parent;
    public final transient int offset;
    public final transient int length;

    public SubImmutableList(ImmutableList5 parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final ImmutableList5 subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view's length before being shifted. With offset 2,
        // subList(1, 3) becomes parent.subList(3, 5).
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        int i = this.offset;
        return this.parent.subList(fromIndex + i, toIndex + i);
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against this view's length, so reads never reach parent elements
        // outside the window.
        IndexChecks.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public final int getEndIndex() {
        // Absolute end in the backing array. With parent start 0, offset 2 and length 3, this
        // gives 5, and getStartIndex gives 2.
        return this.parent.getStartIndex() + this.offset + this.length;
    }

    @Override
    public final int getStartIndex() {
        return this.parent.getStartIndex() + this.offset;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.parent.getBackingArray();
    }

    @Override
    public final int size() {
        return this.length;
    }
}
