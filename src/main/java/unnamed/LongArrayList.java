/*
 * A mutable list of primitive longs that stores values unboxed in a growable array, and boxes them
 * only at the List interface. Inserts shift the tail right in place when there is spare capacity.
 * Otherwise they allocate a grown array sized by ArrayGrowthPolicy and copy around a gap. Index
 * checks are made against size, never against capacity, so spare slots are never read. equals and
 * hashCode follow the List contract, so an instance can be compared with other lists of Long.
 * takeFirst hands out a copy with a chosen capacity.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import com.google.protobuf.Internal;

/**
 * Growable list of primitive longs. Only entries 0 to size-1 of array are live, and the rest is
 * spare capacity. Every mutation first calls ensureIsMutable.
 */
public final class LongArrayList extends AbstractProtobufList implements RandomAccess {
    /**
     * A shared zero-length array backs empty lists, so no allocation happens until the first add.
     */
    public static final long[] EMPTY = new long[0];
    public long[] array;
    public int size;

    static {
        new LongArrayList(EMPTY, 0, false);
    }

    /**
     * Starts empty and mutable on the shared EMPTY array; the first add replaces it with a grown
     * array.
     */
    public LongArrayList() {
        this(EMPTY, 0, true);
    }

    @Override
    public final void add(int index, Object element) {
        // The element is unboxed before the mutability check, so a null element throws
        // NullPointerException even on an immutable list.
        long longValue = ((Long) element).longValue();
        ensureIsMutable();
        if (index >= 0) {
            int currentSize = this.size;
            if (index <= currentSize) {
                int nextIndex = index + 1;
                long[] currentArray = this.array;
                int length = currentArray.length;
                if (currentSize < length) {
                    System.arraycopy(currentArray, index, currentArray, nextIndex, currentSize - index);
                } else {
                    long[] grown = new long[ArrayGrowthPolicy.grow(length, 3, 2, 1, 10)];
                    System.arraycopy(this.array, 0, grown, 0, index);
                    System.arraycopy(this.array, index, grown, nextIndex, this.size - index);
                    this.array = grown;
                }
                this.array[index] = longValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        // Reached for a negative index or one past size; the message carries both the index and
        // the size.
        ChannelUtils.throwIndexOutOfBoundsException(ProtocolUtil.concat(index, "Index:", ", Size:", this.size));
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        // Calling getClass forces a NullPointerException at once for a null collection.
        collection.getClass();
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList other = (LongArrayList) collection;
        int otherSize = other.size;
        // Adding an empty list reports false and leaves modCount unchanged.
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Guards int overflow of the new size; when the sum would pass Integer.MAX_VALUE,
        // Errors.throwIllegal is called instead of copying.
        if (Integer.MAX_VALUE - currentSize >= otherSize) {
            int newSize = currentSize + otherSize;
            long[] currentArray = this.array;
            if (newSize > currentArray.length) {
                // The array grows to exactly the new size, with no spare room, unlike the
                // single-element paths.
                this.array = Arrays.copyOf(currentArray, newSize);
            }
            System.arraycopy(other.array, 0, this.array, this.size, other.size);
            this.size = newSize;
            this.modCount++;
            return true;
        }
        Errors.throwIllegal();
        return false;
    }

    /**
     * Reads the primitive value without boxing, after checking the index against size.
     */
    public final long getLong(int index) {
        ensureIndexInRange(index);
        return this.array[index];
    }

    /**
     * Appends at position size and grows through ArrayGrowthPolicy only when the array is
     * completely full.
     */
    public final void addLong(long value) {
        ensureIsMutable();
        int currentSize = this.size;
        long[] currentArray = this.array;
        if (currentSize == currentArray.length) {
            long[] grown = new long[ArrayGrowthPolicy.grow(currentArray.length, 3, 2, 1, 10)];
            System.arraycopy(this.array, 0, grown, 0, this.size);
            this.array = grown;
        }
        long[] target = this.array;
        int position = this.size;
        this.size = position + 1;
        target[position] = value;
    }

    @Override
    public final boolean add(Object element) {
        // Always returns true, because a list accepts every element, including duplicates.
        addLong(((Long) element).longValue());
        return true;
    }

    @Override
    public final boolean contains(Object element) {
        // A linear scan through indexOf, so only a boxed Long can ever be found.
        return indexOf(element) != -1;
    }

    /**
     * Valid indexes run from 0 to size-1; on an empty list every index fails.
     */
    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= this.size) {
            ChannelUtils.throwIndexOutOfBoundsException(ProtocolUtil.concat(index, "Index:", ", Size:", this.size));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList other = (LongArrayList) obj;
        if (this.size != other.size) {
            return false;
        }
        long[] otherArray = other.array;
        for (int index = 0; index < this.size; index++) {
            if (this.array[index] != otherArray[index]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        return Long.valueOf(getLong(index));
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int index = 0; index < this.size; index++) {
            byte[] bytes = Internal.EMPTY_BYTE_ARRAY;
            hash = (hash * 31) + ((int) (this.array[index] ^ (this.array[index] >>> 32)));
        }
        return hash;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) element).longValue();
        int currentSize = this.size;
        for (int index = 0; index < currentSize; index++) {
            if (this.array[index] == longValue) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        ensureIndexInRange(index);
        long[] currentArray = this.array;
        long removed = currentArray[index];
        int currentSize = this.size;
        if (index < currentSize - 1) {
            System.arraycopy(currentArray, index + 1, currentArray, index, (currentSize - index) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(removed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            ChannelUtils.throwIndexOutOfBoundsException("toIndex < fromIndex");
            return;
        }
        long[] currentArray = this.array;
        System.arraycopy(currentArray, toIndex, currentArray, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        long longValue = ((Long) element).longValue();
        ensureIsMutable();
        ensureIndexInRange(index);
        long[] currentArray = this.array;
        long previous = currentArray[index];
        currentArray[index] = longValue;
        return Long.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final CompactableList takeFirst(int capacity) {
        long[] newArray;
        if (capacity < this.size) {
            ArgumentErrors.fail();
            return null;
        }
        if (capacity == 0) {
            newArray = EMPTY;
        } else {
            newArray = Arrays.copyOf(this.array, capacity);
        }
        return new LongArrayList(newArray, this.size, true);
    }

    /**
     * The given array is stored as is, not copied, so the caller must not touch it afterwards.
     * Only the first size entries count as elements.
     */
    public LongArrayList(long[] array, int size, boolean mutable) {
        super(mutable);
        this.array = array;
        this.size = size;
    }
}
