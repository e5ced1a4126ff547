/*
 * Immutable list backed by the first length slots of an array, always starting at index 0. get
 * checks the index against length before reading, and copyIntoArray copies exactly length
 * elements, returning that count so a caller knows where its own filling continues.
 */
package unnamed;

public final class ImmutableObjectList2 extends ImmutableList5 {
    /**
     * Shared empty instance with a zero-length array.
     */
    public static final ImmutableObjectList2 EMPTY = new ImmutableObjectList2(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectList2(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] elements = this.elements;
        int length = this.length;
        // The target array must hold at least length slots from index 0; for length 3 it fills
        // indices 0 to 2 and returns 3.
        System.arraycopy(elements, 0, objArr, 0, length);
        return length;
    }

    @Override
    public final int getEndIndex() {
        return this.length;
    }

    @Override
    public final int getStartIndex() {
        return 0;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.elements;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length);
        Object e = this.elements[i];
        // Null-checks the element, so a null slot throws instead of being returned.
        e.getClass();
        return e;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
