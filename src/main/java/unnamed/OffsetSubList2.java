/*
 * View over a window of a parent list that stores only an offset and a size, maps each index onto
 * the parent, and shares the parent's backing array instead of copying it.
 */
package unnamed;

public final class OffsetSubList2 extends ImmutableList5 {
    public final ImmutableList5 parentList;
    public final transient int offset;
    public final transient int size;

    public OffsetSubList2(ImmutableList5 parentList, int i, int b) {
        this.parentList = parentList;
        this.offset = i;
        this.size = b;
    }

    @Override
    public final int getEndIndex() {
        // Absolute end in the backing array; for example, parent start 5, offset 2 and size 3 give
        // 10, one past the last element.
        return this.parentList.getStartIndex() + this.offset + this.size;
    }

    @Override
    public final int getStartIndex() {
        return this.parentList.getStartIndex() + this.offset;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.parentList.getBackingArray();
    }

    @Override
    public final ImmutableList5 subList(int i, int i2) {
        IndexChecks.checkRangeIndexes(i, i2, this.size);
        ImmutableList5 immutableList5 = this.parentList;
        int i3 = this.offset;
        // Sub-lists are cut from the parent directly with shifted bounds, so views do not stack;
        // for example, offset 2 with request [1,3) becomes parent [3,5).
        return immutableList5.subList(i + i3, i2 + i3);
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.size);
        return this.parentList.get(i + this.offset);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
