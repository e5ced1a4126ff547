/*
 * Growable list of primitive longs that presents boxed Long values through the List interface.
 * Live values sit in elements[0, size), and slots past size are spare capacity, so the methods
 * bound their work by size rather than by elements.length. Mutators call ensureMutable before
 * touching the array, and the shared EMPTY list is built with mutable false.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class MutableLongList extends AbstractArrayList implements RandomAccess, TileOverlayMarker, RandomAccessCollection {

    public final static MutableLongList EMPTY;
    public static final long[] EMPTY_LONGS;

    static {
        long[] emptyArray = new long[0];
        EMPTY_LONGS = emptyArray;
        EMPTY = new MutableLongList(emptyArray, 0, false);
    }

    public long[] elements;
    public int size;

    /**
     * Starts on the shared EMPTY_LONGS with size 0. Because size equals capacity, the first add
     * allocates a fresh array, so the shared array is never written.
     */
    public MutableLongList() {
        this(EMPTY_LONGS, 0, true);
    }

    @Override
    public void add(int index, Object element) {
        long value = (Long) element;
        ensureMutable();
        int i;
        // Insertion is allowed for 0 <= index <= size, where index == size appends; any other
        // index falls through to the index error.
        if (index >= 0) {
            i = this.size;
            if (index <= i) {
                i += 1;
                long[] array = this.elements;
                long[] parent;
                // If one more element still fits, the tail from index shifts right in place.
                // Otherwise a larger array from ArrayGrowthPolicy.grow receives the head and the
                // shifted tail in two copies.
                if (i <= array.length) {
                    System.arraycopy(
                        array,
                        index,
                        array,
                        index + 1,
                        this.size - index);
                } else {
                    parent = new long[ArrayGrowthPolicy.grow(array.length, 3, 2, 1, 10)];
                    System.arraycopy(this.elements, 0, parent, 0, index);
                    System.arraycopy(
                        this.elements,
                        index,
                        parent,
                        index + 1,
                        this.size - index);
                    this.elements = parent;
                }

                this.elements[index] = value;
                this.size += 1;
                this.modCount += 1;
                return;
            }
        }

        ChannelUtils.throwIndexError(ProtocolUtil.concat(index, "Index:", ", Size:", this.size));
    }

    @Override
    public boolean add(Object element) {
        addLong((Long) element);
        return true;
    }

    @Override
    public boolean addAll(Collection elements) {
        ensureMutable();
        Charset charset = CharsetHolder.CHARSET;
        elements.getClass();
        // Another MutableLongList is appended with one bulk arraycopy; any other collection is
        // handed to the superclass addAll.
        if (!(elements instanceof MutableLongList)) {
            return super.addAll(elements);
        } else {
            MutableLongList elements2 = (MutableLongList) elements;
            int otherSize = elements2.size;
            if (otherSize == 0) {
                return false;
            } else {
                int newLength = this.size;
                // The check is written as a subtraction so it cannot overflow; for example, size
                // 10 with otherSize Integer.MAX_VALUE fails here instead of wrapping negative.
                // Growth is to exactly the combined size.
                if (Integer.MAX_VALUE - newLength >= otherSize) {
                    newLength += otherSize;
                    long[] elements3 = this.elements;
                    long[] grown;
                    if (newLength > elements3.length) {
                        grown = Arrays.copyOf(elements3, newLength);
                        this.elements = grown;
                    }

                    System.arraycopy(
                        elements2.elements,
                        0,
                        this.elements,
                        this.size,
                        elements2.size);
                    this.size = newLength;
                    this.modCount += 1;
                    return true;
                } else {
                    ErrorUtils.throwOutOfMemory();
                    return false;
                }
            }
        }
    }

    public void addLong(long element) {
        ensureMutable();
        int capacity = elements.length;
        // The array is replaced only when it is full, so a fresh list with capacity 0 grows on its
        // first call.
        if (size == capacity) {
            long[] dst = new long[ArrayGrowthPolicy.grow(capacity, 3, 2, 1, 10)];
            System.arraycopy(elements, 0, dst, 0, size);
            elements = dst;
        }
        elements[size++] = element;
    }

    public void checkIndex(int index) {
        // Valid positions are 0 to size - 1; spare capacity past size is not readable.
        if (index < 0 || index >= size) {
            ChannelUtils.throwIndexError(ProtocolUtil.concat(index, "Index:", ", Size:", size));
        }
    }

    public long getLong(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public Object get(int index) {
        return getLong(index);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Two MutableLongLists are equal when their sizes and their first size values match,
        // whatever their capacities; other types are left to the superclass.
        if (!(other instanceof MutableLongList)) return super.equals(other);
        MutableLongList otherList = (MutableLongList) other;
        if (size == otherList.size) {
            long[] myElementData = elements;
            long[] otherElementData = otherList.elements;
            for (int i = 0; i < this.size; i++) {
                if (myElementData[i] != otherElementData[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.size; ++i) {
            long[] elements2 = this.elements;
            long value = elements2[i];
            Charset charset = CharsetHolder.CHARSET;
            // Each step mixes in the same folded value that Long.hashCode gives, so [1] hashes to
            // 31 * 1 + 1 = 32, matching List.hashCode for a list of Long.
            hash = hash * 31 + (int) (value ^ value >>> 32);
        }

        return hash;
    }

    @Override
    public int indexOf(Object element) {
        // Only Long arguments can match: an Integer 5 or null returns -1 even when 5L is stored. A
        // match is found by unboxing and comparing numerically.
        if (!(element instanceof Long)) {
            return -1;
        } else {
            Long long2 = (Long) element;
            int size = this.size;
            for (int i = 0; i < size; ++i) {
                if (this.elements[i] == long2) {
                    return i;
                }
            }
            return -1;
        }
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        long[] arr = elements;
        long element = arr[index];
        int currentSize = size;
        // Removing the last element needs no shift. Otherwise the tail moves left one slot, and
        // the old last slot keeps a stale copy outside size.
        if (index < currentSize - 1) {
            System.arraycopy(arr, index + 1, arr, index, currentSize - index - 1);
        }

        size--;

        this.modCount += 1;
        return element;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            ChannelUtils.throwIndexError("toIndex < fromIndex");
            return;
        }
        long[] arr = this.elements;
        // Shifts the tail down over the removed range; for example, size 5 with range [1, 3)
        // copies positions 3 and 4 to 1 and 2 and leaves size 3.
        System.arraycopy(arr, toIndex, arr, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        long value = (Long) element;
        ensureMutable();
        checkIndex(index);
        long[] elements2 = this.elements;
        long oldValue = elements2[index];
        elements2[index] = value;
        return oldValue;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public MutableLongList withCapacity(int capacity) {
        // Returns a new mutable copy that holds the same size values in an array of the requested
        // capacity. A capacity below size is rejected, and capacity 0, which is possible only when
        // the list is empty, reuses EMPTY_LONGS.
        if (capacity < size) {
            Errors.throwIllegal();
            return null;
        }
        long[] copy = capacity == 0 ? EMPTY_LONGS : Arrays.copyOf(this.elements, capacity);
        return new MutableLongList(copy, size, true);
    }

    public MutableLongList(long[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public boolean contains(Object longObj) {
        return indexOf(longObj) != -1;
    }
}
