/*
 * Immutable list backed by a prefix of an array. Only the first count slots of elements belong to
 * the list, and internalArray exposes the array directly over the range startIndex to endIndex,
 * which is 0 to count.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableArrayList<E> extends ImmutableList3<E> {
    public static final ImmutableArrayList EMPTY2;
    public final transient int count;
    public final transient Object[] elements;

    static {
        EMPTY2 = new ImmutableArrayList(0, new Object[0]);
    }

    public ImmutableArrayList(int count, Object[] elements) {
        this.elements = elements;
        this.count = count;
    }

    @Override
    public int copyInto(int offset, Object[] destination) {
        Object[] source = this.elements;
        int length = this.count;
        System.arraycopy(source, 0, destination, offset, length);
        return offset + length;
    }

    @Override
    public Object[] internalArray() {
        return this.elements;
    }

    @Override
    public int endIndex() {
        return this.count;
    }

    @Override
    public int startIndex() {
        return 0;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public E get(int index) {
        // Indices at or past count are rejected even when the array is longer, and a null slot
        // fails requireNonNull.
        IndexChecks.checkElementIndex(index, this.count);
        Object element = this.elements[index];
        Objects.requireNonNull(element);
        return (E) element;
    }

    @Override
    public int size() {
        return this.count;
    }
}
