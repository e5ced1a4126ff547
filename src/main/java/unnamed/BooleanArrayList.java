/*
 * Keeps primitive booleans in a growable array with a separate element count, and exposes them as
 * boxed Boolean values through the list API inherited from AbstractProtobufList. Each mutator
 * first calls the inherited ensureIsMutable and then edits array and size directly. Single-element
 * inserts grow capacity through ArrayGrowthPolicy.grow, while a bulk add from another
 * BooleanArrayList grows to exactly the combined size. takeFirst yields a fresh mutable copy with
 * a chosen capacity.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractProtobufList implements BooleanElementList, RandomAccess {
    /**
     * Shared zero-length backing array: lists built by the no-argument constructor or by
     * takeFirst(0) start on it and replace it when they first grow.
     */
    public static final boolean[] EMPTY_ARRAY;
    public boolean[] array;
    public int size;

    static {
        boolean[] empty = new boolean[0];
        EMPTY_ARRAY = empty;
        new BooleanArrayList(empty, 0, false);
    }

    public BooleanArrayList() {
        this(EMPTY_ARRAY, 0, true);
    }

    /**
     * Adopts the given array as the backing store, so size must not exceed array.length, because
     * every method indexes array[0..size).
     */
    public BooleanArrayList(boolean[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    /**
     * Accepts 0 through size - 1, so any index on an empty list fails and goes to ChannelUtils
     * with a message naming both index and size.
     */
    public final void ensureIndexInRange(int index) {
        if (index >= 0 && index < this.size) {
            return;
        }
        ChannelUtils.throwIndexOutOfBoundsException(ProtocolUtil.concat(index, "Index:", ", Size:", this.size));
    }

    @Override
    public final void add(int index, Object obj) {
        // Unboxing runs before the mutability check, so a null element fails here with
        // NullPointerException.
        boolean booleanValue = (Boolean) obj;
        ensureIsMutable();
        if (index >= 0) {
            int currentSize = this.size;
            if (index <= currentSize) {
                int next = index + 1;
                boolean[] elements = this.array;
                int length = elements.length;
                // Insert positions run from 0 to size inclusive. With spare capacity the tail
                // shifts right in place: with size 3 and index 1, elements 1..2 move to slots
                // 2..3.
                if (currentSize < length) {
                    System.arraycopy(elements, index, elements, next, currentSize - index);
                } else {
                    // When the array is full, the two halves are copied into a larger array with a
                    // one-slot gap left at index.
                    boolean[] grown = new boolean[ArrayGrowthPolicy.grow(length, 3, 2, 1, 10)];
                    System.arraycopy(this.array, 0, grown, 0, index);
                    System.arraycopy(this.array, index, grown, next, this.size - index);
                    this.array = grown;
                }
                this.array[index] = booleanValue;
                this.size++;
                modCount++;
                return;
            }
        }
        ChannelUtils.throwIndexOutOfBoundsException(ProtocolUtil.concat(index, "Index:", ", Size:", this.size));
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = StandardCharsets.UTF_8;
        // Dereferencing the argument makes a null collection fail with NullPointerException before
        // anything is added.
        collection.getClass();
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList other = (BooleanArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Checked by subtraction so that currentSize + otherSize cannot overflow int.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            CapacityErrors.throwOverflow();
            return false;
        }
        int newSize = currentSize + otherSize;
        boolean[] current = this.array;
        // Grows to exactly newSize rather than through ArrayGrowthPolicy, and only when the
        // current capacity is too small.
        if (newSize > current.length) {
            this.array = Arrays.copyOf(current, newSize);
        }
        System.arraycopy(other.array, 0, this.array, this.size, other.size);
        this.size = newSize;
        modCount++;
        return true;
    }

    public final void appendBoolean(boolean value) {
        ensureIsMutable();
        int currentSize = this.size;
        int length = this.array.length;
        // A full array is replaced by a larger copy of the first size elements before the new
        // value is written into slot size.
        if (currentSize == length) {
            boolean[] grown = new boolean[ArrayGrowthPolicy.grow(length, 3, 2, 1, 10)];
            System.arraycopy(this.array, 0, grown, 0, this.size);
            this.array = grown;
        }
        boolean[] target = this.array;
        int position = this.size;
        this.size = position + 1;
        target[position] = value;
    }

    @Override 
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Another BooleanArrayList is compared by size and then slot by slot without boxing; any
        // other object goes to the inherited equals.
        if (this != obj) {
            if (!(obj instanceof BooleanArrayList)) {
                return super.equals(obj);
            }
            BooleanArrayList other = (BooleanArrayList) obj;
            if (this.size != other.size) {
                return false;
            }
            boolean[] otherArray = other.array;
            for (int i = 0; i < this.size; i++) {
                if (this.array[i] != otherArray[i]) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return Boolean.valueOf(this.array[index]);
    }

    @Override 
    public final int hashCode() {
        // Uses the List.hashCode recipe with Boolean.hashCode values 1231 and 1237: [true, false]
        // gives (31 + 1231) * 31 + 1237 = 40359.
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            boolean value = this.array[i];
            Charset charset = StandardCharsets.UTF_8;
            result = (result * 31) + (value ? 1231 : 1237);
        }
        return result;
    }

    @Override 
    public final int indexOf(Object obj) {
        // null and non-Boolean arguments are never found, so contains returns false for them.
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        boolean booleanValue = (Boolean) obj;
        int currentSize = this.size;
        for (int i = 0; i < currentSize; i++) {
            if (this.array[i] == booleanValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        ensureIndexInRange(index);
        boolean[] elements = this.array;
        boolean removed = elements[index];
        if (index < this.size - 1) {
            System.arraycopy(elements, index + 1, elements, index, (this.size - index) - 1);
        }
        this.size--;
        modCount++;
        return Boolean.valueOf(removed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        // The tail from toIndex slides down over the range: with size 5 and range 1..3, elements
        // 3..4 go to slots 1..2 and size becomes 3.
        if (toIndex >= fromIndex) {
            boolean[] elements = this.array;
            System.arraycopy(elements, toIndex, elements, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            modCount++;
            return;
        }
        ChannelUtils.throwIndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int index, Object obj) {
        boolean booleanValue = (Boolean) obj;
        ensureIsMutable();
        ensureIndexInRange(index);
        boolean[] elements = this.array;
        // Overwrites in place and returns the old value; size and modCount stay as they were.
        boolean previous = elements[index];
        elements[index] = booleanValue;
        return Boolean.valueOf(previous);
    }

    @Override 
    public final int size() {
        return this.size;
    }

    @Override
    public final CompactableList takeFirst(int capacity) {
        // capacity must be at least size. The first capacity slots of the backing array are
        // copied, padded with false past its end, so size 2 with capacity 5 yields a 5-slot array.
        // Capacity 0 reuses EMPTY_ARRAY.
        if (capacity >= this.size) {
            boolean[] copy = this.array;
            if (capacity != 0) {
                copy = Arrays.copyOf(copy, capacity);
            } else {
                copy = EMPTY_ARRAY;
            }
            return new BooleanArrayList(copy, this.size, true);
        }
        ArgumentErrors.fail();
        return null;
    }

    @Override
    public final boolean add(Object obj) {
        appendBoolean((Boolean) obj);
        return true;
    }
}
