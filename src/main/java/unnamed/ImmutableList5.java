/*
 * Base for read-only random-access lists where every read goes through get(i) and size():
 * equality, hashing, searching, copying and iteration are all built on those two calls. Each
 * mutator throws UnsupportedOperationException. copyOf snapshots an ArrayList, rejects nulls and
 * hands the array to create, which yields a RegularImmutableList. subList hands out views rather
 * than copies, so the elements are shared with the source.
 */
package unnamed;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

public abstract class ImmutableList5 extends ImmutableArrayCollection implements List, RandomAccess {
    /**
     * Shared iterator over the shared empty list at position 0, handed out by listIterator for any
     * empty list so no new iterator is allocated.
     */
    public static final ListIteratorImpl EMPTY = new ListIteratorImpl(RegularImmutableList.EMPTY4, 0);

    /**
     * A zero length always maps to the single EMPTY4 instance. Otherwise the array is stored as
     * given, and only its first length slots count.
     */
    public static RegularImmutableList create(int length, Object[] array) {
        return length == 0 ? RegularImmutableList.EMPTY4 : new RegularImmutableList(length, array);
    }

    public static ImmutableList5 copyOf(ArrayList<?> list) {
        // toArray gives a snapshot, so later changes to the source list do not reach the result.
        Object[] elements = list.toArray();
        int size = elements.length;
        for (int i = 0; i < size; i++) {
            // Elements are checked before anything is built. The first null index is passed to
            // NullErrors.reportNull, and if that call returns, copyOf returns null instead of a
            // list.
            if (elements[i] == null) {
                NullErrors.reportNull(StringConcat.withInt(i, "at index "));
                return null;
            }
        }
        return create(size, elements);
    }

    @Override
    public int copyIntoArray(Object[] array) {
        // Writes elements 0..size-1 into the array starting at slot 0 and returns the count
        // written, so the target must hold at least size() slots.
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    @Override
    @Deprecated
    public final void add(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object target) {
        return indexOf(target) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                // With equal sizes and a RandomAccess argument, elements are compared pairwise by
                // index. Any other List is walked with two iterators in step.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!Objects.equals(get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                Iterator it = listIterator(0);
                Iterator it2 = list.iterator();
                while (it.hasNext()) {
                    if (!it2.hasNext() || !Objects.equals(it.next(), it2.next())) {
                        return false;
                    }
                }
                // The other list may still have elements after ours runs out, so it must be
                // exhausted too for the lists to be equal.
                return !it2.hasNext();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        // Same formula as List.hashCode: start at 1 and fold in 31*h + element hash. For the
        // elements 1 and 2, h goes 1 → 32 → 994. get(i) is dereferenced directly, so elements are
        // expected to be non-null.
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final int lastIndexOf(Object target) {
        // A null target is never found. Otherwise the scan runs from the last index down and
        // returns the highest matching index.
        if (target != null) {
            for (int size = size() - 1; size >= 0; size--) {
                if (target.equals(get(size))) {
                    return size;
                }
            }
        }
        return -1;
    }

    @Override
    @Deprecated
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableList5 subList(int fromIndex, int toIndex) {
        // Bounds must satisfy 0 ≤ from ≤ to ≤ size. A full range returns this list, an empty range
        // returns EMPTY4, and anything else becomes an OffsetSubList2 view over this list.
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        return length == size() ? this : length == 0 ? RegularImmutableList.EMPTY4 : new OffsetSubList2(this, fromIndex, length);
    }

    @Override
    public final int indexOf(Object obj) {
        // Null is reported as absent without scanning. Otherwise the lowest index whose element
        // equals obj is returned; contains relies on this.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ListIteratorImpl listIterator(int index) {
        // The index may be anywhere in 0..size inclusive. An empty list gets the shared EMPTY
        // iterator whatever index was passed, since only 0 passes the check.
        IndexChecks.checkPositionIndex(index, size());
        return isEmpty() ? EMPTY : new ListIteratorImpl(this, index);
    }

    @Override
    public void replaceAll(UnaryOperator unaryOperator) {
        List.super.replaceAll(unaryOperator);
    }

    @Override
    public void sort(Comparator comparator) {
        List.super.sort(comparator);
    }

    @Override
    @Deprecated
    public final ImmutableList5 asList() {
        // The list is already its own List view, so asList returns the same instance.
        return this;
    }
}
