/*
 * Growable list of primitive doubles backed by an array and exposed as boxed Double values through
 * the list API. The first size slots of elements hold the values, and any slots past size are
 * spare capacity. Mutators call ensureMutable first, then shift or grow the array, and bump
 * modCount on structural changes. Equality and hashing compare bit patterns, while indexOf and
 * contains use ==.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleList extends AbstractArrayList implements RandomAccess, RandomAccessCollection {
    public static final double[] EMPTY_ARRAY = new double[0];
    public int size;
    public double[] elements;

    static {
        new DoubleList(EMPTY_ARRAY, 0, false);
    }

    public DoubleList() {
        this(EMPTY_ARRAY, 0, true);
    }

    /**
     * The given array becomes the storage as is, without a copy, and size must not exceed
     * elements.length.
     */
    public DoubleList(double[] elements, int size, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.size = size;
    }

    public final void appendDouble(double value) {
        ensureMutable();
        int currentSize = this.size;
        double[] current = this.elements;
        // When the array is full, a larger one sized by ArrayGrowthPolicy.grow is allocated and
        // the live slots are copied over before the new value is written at index size.
        if (currentSize == current.length) {
            double[] grown = new double[ArrayGrowthPolicy.grow(current.length, 3, 2, 1, 10)];
            System.arraycopy(current, 0, grown, 0, this.size);
            this.elements = grown;
        }
        double[] target = this.elements;
        int index = this.size;
        this.size = index + 1;
        target[index] = value;
    }

    @Override
    public final void add(int index, Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        ensureMutable();
        // An index equal to size is allowed and appends at the end.
        if (index < 0 || index > this.size) {
            ChannelUtils.throwIndexOutOfBoundsException(MessageBuilder.build(index, "Index:", ", Size:", this.size));
            return;
        }
        double[] current = this.elements;
        int length = current.length;
        int shiftedIndex = index + 1;
        // With spare room, the tail from index to size-1 shifts one slot right in place. For
        // example, with size 3 and index 1, two values move from slot 1 to slot 2.
        if (this.size < length) {
            System.arraycopy(current, index, current, shiftedIndex, this.size - index);
        } else {
            // With no room, the head and the tail are copied into the new array with a one-slot
            // gap at index, so no separate shift is needed.
            double[] grown = new double[ArrayGrowthPolicy.grow(current.length, 3, 2, 1, 10)];
            System.arraycopy(this.elements, 0, grown, 0, index);
            System.arraycopy(this.elements, index, grown, shiftedIndex, this.size - index);
            this.elements = grown;
        }
        this.elements[index] = doubleValue;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        appendDouble(((Double) obj).doubleValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = CharsetHolder.CHARSET;
        collection.getClass();
        // Only another DoubleList is copied array to array; every other collection goes through
        // the superclass path.
        if (!(collection instanceof DoubleList)) {
            return super.addAll(collection);
        }
        DoubleList doubleList = (DoubleList) collection;
        int otherSize = doubleList.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Overflow guard: if size plus the other list's size would exceed Integer.MAX_VALUE,
        // ErrorUtils.throwOutOfMemory is called instead.
        if (Integer.MAX_VALUE - currentSize >= otherSize) {
            int newSize = currentSize + otherSize;
            double[] current = this.elements;
            if (newSize > current.length) {
                // Grows to exactly the needed length, leaving no spare capacity.
                this.elements = Arrays.copyOf(current, newSize);
            }
            // Adding the list to itself also works, because size is updated only after the copy,
            // so the source range 0..size and the target range size..2*size never overlap.
            System.arraycopy(doubleList.elements, 0, this.elements, this.size, doubleList.size);
            this.size = newSize;
            this.modCount++;
            return true;
        }
        ErrorUtils.throwOutOfMemory();
        return false;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Lists that are not DoubleList fall back to the superclass comparison.
        if (!(obj instanceof DoubleList)) {
            return super.equals(obj);
        }
        DoubleList doubleList = (DoubleList) obj;
        if (this.size != doubleList.size) {
            return false;
        }
        double[] otherElements = doubleList.elements;
        for (int i = 0; i < this.size; i++) {
            // Comparing bit patterns makes NaN equal NaN and makes 0.0 differ from -0.0, the
            // opposite of indexOf.
            if (Double.doubleToLongBits(this.elements[i]) != Double.doubleToLongBits(otherElements[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return Double.valueOf(this.elements[index]);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.size; i++) {
            long doubleToLongBits = Double.doubleToLongBits(this.elements[i]);
            Charset charset = CharsetHolder.CHARSET;
            // Each element's bit pattern is folded into an int by XORing its two halves, then
            // combined with multiplier 31, starting from 1.
            hash = (hash * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null or any argument that is not a Double is never found.
        if (!(obj instanceof Double)) {
            return -1;
        }
        double doubleValue = ((Double) obj).doubleValue();
        int size = size();
        for (int i = 0; i < size; i++) {
            // Comparing with == means NaN is never found and 0.0 matches -0.0.
            if (this.elements[i] == doubleValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        double[] current = this.elements;
        double removed = current[index];
        int currentSize = this.size;
        // Removing the last element needs no shift; otherwise the slots after index move one place
        // left.
        if (index < currentSize - 1) {
            System.arraycopy(current, index + 1, current, index, (currentSize - index) - 1);
        }
        this.size--;
        this.modCount++;
        return Double.valueOf(removed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // The tail starting at toIndex moves down to fromIndex. For example, with size 5 and range
        // 1..3, two values move and size becomes 3.
        if (toIndex >= fromIndex) {
            double[] current = this.elements;
            System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        ChannelUtils.throwIndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int index, Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        ensureMutable();
        checkIndex(index);
        double[] current = this.elements;
        double previous = current[index];
        // set is not a structural change, so modCount is left unchanged.
        current[index] = doubleValue;
        return Double.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ProtoList copyHead(int capacity) {
        // Returns a mutable copy with the given capacity and the same size. A capacity of 0
        // (possible only when size is 0) shares EMPTY_ARRAY, and a capacity below size goes to
        // Errors.throwIllegal.
        if (capacity >= this.size) {
            return new DoubleList(capacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.elements, capacity), this.size, true);
        }
        Errors.throwIllegal();
        return null;
    }

    /**
     * Valid indices are 0 to size-1, so the spare slots past size are never read through get, set
     * or remove.
     */
    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            ChannelUtils.throwIndexOutOfBoundsException(MessageBuilder.build(index, "Index:", ", Size:", this.size));
        }
    }
}
