/*
 * Immutable list view over an Object array in which only the first length slots count; EMPTY wraps
 * a zero-length array.
 */
package unnamed;

public final class ImmutableObjectArray extends ImmutableList4 {
    public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectArray(int i, Object[] objArr) {
        super(0);
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final Object get(int i) {
        // Bounds are checked against length rather than the array size, so slots past length
        // cannot be read.
        IndexChecks.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        // Forces a NullPointerException if the slot holds null.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.length;
        // Copies the first length elements to the start of the destination and returns that count,
        // for example 3 for a three-element list.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final int arrayOffset() {
        return 0;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final int fixedLength() {
        return this.length;
    }
}
