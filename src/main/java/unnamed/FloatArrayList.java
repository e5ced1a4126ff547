/*
 * Growable list of primitive floats that keeps its values unboxed in a backing array and boxes
 * them only at the List interface. Inserts at full capacity reallocate to a length from
 * ArrayGrowthPolicy.grow, while bulk adds from another FloatArrayList copy its array directly.
 * equals and hashCode compare raw float bits, whereas indexOf and contains use ==. So NaN equals
 * itself in the former and is never found by the latter.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * List of primitive floats. elements may be longer than size, and only the first size slots are
 * meaningful. Every mutator calls ensureIsMutable first.
 */
public final class FloatArrayList extends AbstractProtobufList implements RandomAccess {
    /**
     * Shared zero-length array, so an empty list allocates no storage of its own until its first
     * insert.
     */
    public static final float[] EMPTY = new float[0];
    public float[] elements;
    public int size;

    public FloatArrayList(float[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    /**
     * Valid indexes run from 0 to size-1. add uses its own check because inserting at size is
     * allowed.
     */
    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            ChannelUtils.throwIndexOutOfBoundsException(ProtocolUtil.concat(index, "Index:", ", Size:", this.size));
        }
    }

    @Override
    public void add(int index, Object obj) {
        // The cast runs before the mutability and range checks, so a null or non-Float element
        // fails first.
        float f = ((Float) obj).floatValue();
        ensureIsMutable();
        if (index < 0 || index > this.size) {
            ChannelUtils.throwIndexOutOfBoundsException(ProtocolUtil.concat(index, "Index:", ", Size:", this.size));
            return;
        }
        int i = index + 1;
        float[] fArr2 = this.elements;
        // With spare room, the tail shifts right by one in place. Example: with size 3 and length
        // 10, add(1, x) moves slots 1..2 to 2..3 and then writes x at 1.
        if (this.size < fArr2.length) {
            System.arraycopy(fArr2, index, fArr2, i, this.size - index);
        } else {
            // When the array is full, a new one is filled around a one-slot gap at index, so
            // growing and shifting happen in a single pass.
            float[] fArr3 = new float[ArrayGrowthPolicy.grow(fArr2.length, 3, 2, 1, 10)];
            System.arraycopy(this.elements, 0, fArr3, 0, index);
            System.arraycopy(this.elements, index, fArr3, i, this.size - index);
            this.elements = fArr3;
        }
        this.elements[index] = f;
        this.size++;
        this.modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureIsMutable();
        // Throws NullPointerException for a null collection before the list is touched.
        collection.getClass();
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList floatArrayList = (FloatArrayList) collection;
        int i = floatArrayList.size;
        // An empty source changes nothing and returns false without bumping modCount.
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Rejects totals past Integer.MAX_VALUE before adding, since the int sum would wrap
        // negative. Example: size MAX_VALUE-1 plus 2.
        if (Integer.MAX_VALUE - i2 < i) {
            CapacityErrors.throwOverflow();
            return false;
        }
        int i3 = i2 + i;
        float[] fArr2 = this.elements;
        if (i3 > fArr2.length) {
            this.elements = Arrays.copyOf(fArr2, i3);
        }
        System.arraycopy(floatArrayList.elements, 0, this.elements, this.size, floatArrayList.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    public void addFloat(float f) {
        ensureIsMutable();
        int i = this.size;
        float[] fArr2 = this.elements;
        // Grows only when every slot is in use, which for the shared empty array happens on the
        // very first append.
        if (i == fArr2.length) {
            float[] fArr3 = new float[ArrayGrowthPolicy.grow(fArr2.length, 3, 2, 1, 10)];
            System.arraycopy(this.elements, 0, fArr3, 0, this.size);
            this.elements = fArr3;
        }
        float[] fArr = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        fArr[i2] = f;
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatArrayList)) {
            return super.equals(obj);
        }
        FloatArrayList floatArrayList = (FloatArrayList) obj;
        if (this.size != floatArrayList.size) {
            return false;
        }
        float[] fArr = floatArrayList.elements;
        for (int i = 0; i < this.size; i++) {
            if (Float.floatToIntBits(this.elements[i]) != Float.floatToIntBits(fArr[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return Float.valueOf(this.elements[index]);
    }

    @Override
    public int hashCode() {
        // Float.hashCode equals floatToIntBits, so this matches the standard List hash of the
        // boxed values. An empty list hashes to 1.
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + Float.floatToIntBits(this.elements[i2]);
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        if (!(obj instanceof Float)) {
            return -1;
        }
        float fFloatValue = ((Float) obj).floatValue();
        int iSize = size();
        for (int i = 0; i < iSize; i++) {
            if (this.elements[i] == fFloatValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        float[] fArr = this.elements;
        float f = fArr[index];
        int i = this.size;
        // The tail shifts left only when the removed slot is not the last one. The stale value
        // left past the new size is not read again.
        if (index < i - 1) {
            System.arraycopy(fArr, index + 1, fArr, index, (i - index) - 1);
        }
        this.size--;
        this.modCount++;
        return Float.valueOf(f);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        // Only the order of the bounds is checked, so callers must keep 0 <= fromIndex and toIndex
        // <= size. Example: with size 5, removeRange(1, 3) moves slots 3..4 to 1..2 and leaves
        // size 3.
        if (toIndex >= fromIndex) {
            float[] fArr = this.elements;
            System.arraycopy(fArr, toIndex, fArr, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        ChannelUtils.throwIndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public Object set(int index, Object obj) {
        float f = ((Float) obj).floatValue();
        ensureIsMutable();
        checkIndex(index);
        float[] fArr = this.elements;
        float f2 = fArr[index];
        fArr[index] = f;
        return Float.valueOf(f2);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public CompactableList takeFirst(int length) {
        // The copy's array has length slots but keeps the current size, so length must be at least
        // size; a smaller one goes to Errors.throwIllegal. Example: size 3 with takeFirst(10)
        // yields a mutable list of 3 values with room for 10.
        if (length >= this.size) {
            return new FloatArrayList(length == 0 ? EMPTY : Arrays.copyOf(this.elements, length), this.size, true);
        }
        Errors.throwIllegal();
        return null;
    }

    static {
        new FloatArrayList(EMPTY, 0, false);
    }

    public FloatArrayList() {
        this(EMPTY, 0, true);
    }

    @Override
    public boolean add(Object obj) {
        addFloat(((Float) obj).floatValue());
        return true;
    }
}
