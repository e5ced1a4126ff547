/*
 * Immutable list over the first length slots of an object array, used from index 0. It tells its
 * base class that the backing array starts at 0, ends at length and is never partial. Reads are
 * bounded by length, not by the array's size. The array is kept as passed in, with no copy made
 * here. EMPTY pairs a zero length with an empty array.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableArrayList3 extends ImmutableList5 {
    public static final ImmutableArrayList3 EMPTY = new ImmutableArrayList3(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * length must not exceed elements.length, or copyIntoArray and get can go past the array;
     * slots past length are ignored.
     */
    public ImmutableArrayList3(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.elements;
    }

    @Override
    public final int getStartIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.length;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        Object[] objArr = this.elements;
        int size = this.length;
        // dst must hold at least length slots, or System.arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(objArr, 0, dst, 0, size);
        return size;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length);
        Object element = this.elements[i];
        // A null slot inside the range makes get throw NullPointerException rather than return
        // null.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
