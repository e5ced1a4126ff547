/*
 * Array-backed immutable list whose elements are the first length slots of a stored array. The
 * shared empty instance is EMPTY4. It reports start 0 and end length over that array and is never
 * partial, which lets SubImmutableList views compute absolute positions within the same array.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList5 {
    public static final RegularImmutableList EMPTY4 = new RegularImmutableList(0, new Object[0]);
    public final transient Object[] array;
    public final transient int length;

    public RegularImmutableList(int length, Object[] array) {
        this.array = array;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, not the array length, so slots past length can
        // never be read.
        IndexChecks.checkElementIndex(index, this.length);
        Object result = this.array[index];
        // A null slot fails here with NullPointerException rather than being returned.
        Objects.requireNonNull(result);
        return result;
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        Object[] source = this.array;
        int size = size();
        // Bulk-copies the first size slots into target from index 0; target must hold at least
        // size elements.
        System.arraycopy(source, 0, target, 0, size);
        return size;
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
        return this.array;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
