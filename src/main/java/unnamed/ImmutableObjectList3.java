/*
 * Immutable list over the first length slots of a backing array, starting at index 0; EMPTY has
 * length 0 and a zero-length array.
 */
package unnamed;

public final class ImmutableObjectList3 extends ImmutableList5 {
    public static final ImmutableObjectList3 EMPTY = new ImmutableObjectList3(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectList3(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.length;
        // The target must hold at least length slots, or System.arraycopy throws
        // IndexOutOfBoundsException; the return value is the number of elements copied.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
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
        // Rejects any index outside 0 to length - 1 before the array is read.
        IndexChecks.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        // Throws NullPointerException for a null slot, so get never returns null.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
