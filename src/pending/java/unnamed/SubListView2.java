/*
 * Immutable view over a slice of another immutable list that shares its backing array. Indices are
 * checked against the slice length and then shifted by the offset, so no elements are copied.
 */
package unnamed;

public final class SubListView2 extends ImmutableList {
    public final ImmutableList backingList;
    public final transient int offset;
    public final transient int length;

    public SubListView2(ImmutableList backingList, int offset, int length) {
        this.backingList = backingList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return this.backingList.internalArray();
    }

    @Override
    public final int getArrayStart() {
        int startChallengesCount = this.backingList.getArrayStart();
        // For example, a backing start of 2 and an offset of 3 give 5. With a length of 4,
        // getArrayEnd then returns 9.
        return startChallengesCount + this.offset;
    }

    @Override
    public final int getArrayEnd() {
        int startChallengesCount = this.backingList.getArrayStart() + this.offset;
        return startChallengesCount + this.length;
    }

    @Override
    public final boolean isPartial() {
        // Always true, even when the slice covers the whole backing list.
        return true;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view's length before shifting, so a sub-slice cannot
        // reach past this view. The result is cut straight from the backing list, not nested
        // inside this view.
        Preconditions.checkFromToIndex(fromIndex, toIndex, this.length);
        int startChallengesCount = this.offset;
        return this.backingList.subList(fromIndex + startChallengesCount, toIndex + startChallengesCount);
    }

    @Override
    public final Object get(int index) {
        // For example, index 1 with offset 3 reads backing index 4; index 4 with length 4 fails
        // the check first.
        Preconditions.checkIndex(index, this.length);
        int position = index + this.offset;
        return this.backingList.get(position);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
