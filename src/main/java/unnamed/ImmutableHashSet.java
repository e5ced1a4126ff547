/*
 * Backs an immutable set with two arrays: elements serves iteration, copying and the list view,
 * while hashTable is an open-addressed table read only by contains. Size, the cached hash code and
 * mask are fixed at construction and never recomputed.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableHashSet extends ImmutableSetBase {
    public static final Object[] emptyArray = new Object[0];
    /**
     * The empty set passes zero for hash, mask and size and shares one zero-length array for both
     * tables, so contains returns false at once.
     */
    public static final ImmutableHashSet empty = new ImmutableHashSet(0, 0, 0, ImmutableHashSet.emptyArray, ImmutableHashSet.emptyArray);
    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] hashTable;
    public final transient int mask;
    public final transient int size;

    public ImmutableHashSet(int hashCode, int mask, int size, Object[] elements, Object[] hashTable) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.hashTable = hashTable;
        this.mask = mask;
        this.size = size;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        // A null query or a zero-length table is reported absent without probing.
        if (obj == null || this.hashTable.length == 0) {
            return false;
        }
        // Open addressing with linear probing
        int c = HashMixer.mix(obj.hashCode());
        while (true) {
            // The mask keeps the index inside the table and wraps it around. With mask 7, a mixed
            // hash of 13 probes slot 5, then 6, 7 and 0.
            int i = this.mask & c;
            Object obj2 = this.hashTable[i];
            // An empty slot ends the probe, meaning the object is not in the set.
            if (obj2 == null) {
                return false;
            }
            if (obj2.equals(obj)) {
                return true;
            }
            c++;
        }
    }

    /**
     * Returns the value given at construction; it is not recomputed from the elements.
     */
    @Override // java.util.Collection, java.util.AbstractCollection
    public final int hashCode() {
        return this.hashCode;
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.size;
    }

    /**
     * Copies the first size elements to the start of objArr, which must hold at least size slots,
     * and returns that count.
     */
    @Override // unnamed.ImmutableSetBase
    public final int copyIntoArray(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.size;
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override // unnamed.ImmutableSetBase
    public final Object[] getBackingArray() {
        return this.elements;
    }

    /**
     * Together with a start index of 0, this marks elements[0, size) as the live range.
     */
    @Override // unnamed.ImmutableSetBase
    public final int getEndIndex() {
        return this.size;
    }

    @Override // unnamed.ImmutableSetBase
    public final int getStartIndex() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    /**
     * Builds the list view over the first size entries of elements.
     */
    @Override // unnamed.ImmutableSetBase
    public final ImmutableList5 createAsList() {
        return ImmutableList5.create(this.size, this.elements);
    }
}
