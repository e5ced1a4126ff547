/*
 * Read-only, random-access List base. Subclasses supply size and get, and every query, iteration,
 * comparison and hash here is built from those two. Mutators throw UnsupportedOperationException.
 * Sublists are views over this list, and an empty list or an empty range maps to the shared
 * ImmutableObjectList.EMPTY.
 */
package unnamed;

import j$.util.List$_CC;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

public abstract class FrozenList extends AbstractImmutableList implements List, RandomAccess, j$.util.List {
    /**
     * One shared iterator over the empty list, returned whenever this list is empty.
     */
    public static final ImmutableListIterator emptyIterator = new ImmutableListIterator(ImmutableObjectList.EMPTY, 0);

    /**
     * Any structural change is rejected. The same holds for addAll, remove and set.
     */
    @Override
    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * indexOf returns -1 for null, so contains(null) is always false.
     */
    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    @Deprecated
    public final FrozenList asImmutableList() {
        return this;
    }

    /**
     * Equal means the same size with pairwise-equal elements in order, tested against any List.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // With random access the two lists are compared by index. Otherwise both are walked with
        // iterators.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                Object obj2 = get(i);
                Object obj3 = list.get(i);
                if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                    return false;
                }
            }
            return true;
        }
        ImmutableListIterator listIterator = listIterator(0);
        Iterator it = list.iterator();
        while (listIterator.hasNext()) {
            if (!it.hasNext()) {
                return false;
            }
            Object next = listIterator.next();
            Object next2 = it.next();
            if (next != next2 && (next == null || !next.equals(next2))) {
                return false;
            }
        }
        // The sizes already matched, so this only catches a list whose iterator yields more
        // elements than its size claimed.
        return !it.hasNext();
    }

    /**
     * The caller's array must hold at least size slots. Elements are written from index 0.
     */
    @Override
    public void copyToArray(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
    }

    /**
     * The range check runs first. For example, subList(2, 5) on a ten-element list returns a view
     * starting at 2 with length 3.
     */
    @Override
    public FrozenList subList(int i, int i2) {
        IndexChecks.checkRangeIndexes(i, i2, size());
        int i3 = i2 - i;
        // A range that covers the whole list returns this list itself, with no view.
        if (i3 == size()) {
            return this;
        }
        if (i3 != 0) {
            return new SubListView2(this, i, i3);
        }
        return ImmutableObjectList.EMPTY;
    }

    @Override
    public final ImmutableListIterator listIterator(int i) {
        int size = size();
        // i may equal size, which places the iterator after the last element.
        if (i < 0 || i > size) {
            ChannelUtils.throwIndexError(IndexChecks.outOfBoundsMessage(i, size, "index"));
            return null;
        } else if (isEmpty()) {
            // An empty list only gets here with i equal to 0, so the shared iterator at position 0
            // fits.
            return emptyIterator;
        } else {
            return new ImmutableListIterator(this, i);
        }
    }

    /**
     * Uses the List hashCode formula starting at 1. Element hashes 5 and 7 give (1*31+5)*31+7 =
     * 1123. get(i) must not return null, because hashCode is called on each element.
     */
    @Override
    public final int hashCode() {
        int i = 1;
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    /**
     * A null target returns -1 at once, without scanning.
     */
    @Override
    public final int indexOf(Object obj) {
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
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scanning from the end makes the first match found the last occurrence.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    /**
     * Delegates to the default List replaceAll in the j$ companion class. The same holds for sort
     * below.
     */
    @Override
    public void replaceAll(UnaryOperator unaryOperator) {
        List$_CC.$default$replaceAll(this, unaryOperator);
    }

    @Override
    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void sort(Comparator comparator) {
        List$_CC.$default$sort(this, comparator);
    }
}
