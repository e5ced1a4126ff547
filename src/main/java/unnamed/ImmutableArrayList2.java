/*
 * Immutable list backed by an array whose first size slots hold the elements. It reports itself to
 * the base class as a complete, non-partial range from 0 to size over that array.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableArrayList2 extends ImmutableListBase {
    /**
     * Shared empty instance with size 0 over a zero-length array.
     */
    public static final ImmutableArrayList2 EMPTY = new ImmutableArrayList2(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int size;

    /**
     * size may be smaller than the array length; only slots 0 to size-1 are treated as elements.
     */
    public ImmutableArrayList2(int i, Object[] objArr) {
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        int i = size;
        System.arraycopy(this.elements, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final int getEndIndex() {
        return size;
    }

    @Override
    public final int getStartIndex() {
        return 0;
    }

    @Override
    public final Object[] getBackingArray() {
        return elements;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against size, not the array length, so trailing array slots are
        // unreachable. A null element throws NullPointerException.
        IndexChecks.checkElementIndex(i, size);
        Object element = elements[i];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return size;
    }
}
