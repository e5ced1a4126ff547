/*
 * Immutable navigable set backed by a list that is already sorted by the stored comparator. Every
 * lookup binary-searches that list. Every range view becomes an index slice made by subsetByIndex.
 * lowerBoundIndex and upperBoundIndex turn an element into an insertion index, and ceiling, floor,
 * higher, lower and the head, tail and sub sets build on them. The descending view is built lazily
 * once and linked both ways. equals and containsAll walk both sides in step when
 * ComparatorChecks.hasComparator accepts the other collection, and otherwise fall back to
 * per-element checks. The poll methods always throw.
 */
package unnamed;

import java.util.SortedSet;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.NoSuchElementException;
import java.util.Set;

public final class ImmutableSortedSet<E> extends ImmutableCollection implements NavigableSet, SortedIterable {

    /**
     * Shared empty set in natural order, handed out instead of a fresh empty set whenever the
     * comparator equals natural order.
     */
    public static final ImmutableSortedSet<Comparable> EMPTY;
    public final transient Comparator<Object> comparator;
    /**
     * Cache filled by descendingSet(); it is set on both the original and the reversed set so they
     * point at each other.
     */
    public transient ImmutableSortedSet descendingSet;
    /**
     * Must already be sorted by comparator; the constructor stores it as given without checking or
     * copying.
     */
    public final transient ImmutableList3<E> sortedList;

    static {
        ImmutableList3.ElementIterator empty = ImmutableList3.EMPTY;
        EMPTY = new ImmutableSortedSet<Comparable>(ImmutableArrayList.EMPTY2, Comparator.naturalOrder());
    }

    public ImmutableSortedSet(ImmutableList3<E> immutableList3, Comparator<? super E> comparator) {
        this.comparator = (Comparator<Object>) comparator;
        this.sortedList = immutableList3;
    }

    @Override
    public final ImmutableList3<E> asImmutableList() {
        ImmutableList3<E> list = this.sortedList;
        return list;
    }

    @Override
    public final int copyInto(int i, Object[] objArr) {
        return this.sortedList.copyInto(i, objArr);
    }

    @Override
    public final Object[] internalArray() {
        Object[] arrC = this.sortedList.internalArray();
        return arrC;
    }

    @Override
    public final Object ceiling(Object obj) {
        // The inclusive lower bound is the index of the first element >= obj. For [2,4,6],
        // ceiling(5): the search returns -3, ~(-3)=2, giving 6. ceiling(7): ~(-4)=3 equals size,
        // giving null.
        int iLowerBoundIndex = lowerBoundIndex((E) obj, true);
        if (iLowerBoundIndex == this.sortedList.size()) {
            return null;
        }
        return this.sortedList.get(iLowerBoundIndex);
    }

    @Override
    public final Comparator<Object> comparator() {
        return this.comparator;
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument is reported absent without searching, and a comparator that cannot
        // compare obj (ClassCastException) also counts as absent.
        if (obj != null) {
            try {
                if (Collections.binarySearch(this.sortedList, obj, this.comparator) >= 0) {
                    return true;
                }
            } catch (ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // A multiset view is reduced to its distinct elements, so repeated counts do not matter.
        if (collection instanceof MultisetView) {
            collection = ((MultisetView) collection).elementSet();
        }
        // The merge walk below needs both sides in the same order and at least two elements on the
        // other side; otherwise each element is checked on its own.
        if (!ComparatorChecks.hasComparator(this.comparator, collection) || collection.size() <= 1) {
            return super.containsAll(collection);
        }
        Iterator listIterator = iterator();
        Iterator it = collection.iterator();
        IndexedListIterator indexedIterator = (IndexedListIterator) listIterator;
        // This set is empty while the other has two or more elements, so they cannot all be
        // contained.
        if (!indexedIterator.hasNext()) {
            return false;
        }
        Object next = it.next();
        Object next2 = indexedIterator.next();
        // Merge walk over two ascending sequences. Advance this side while it is smaller, fail
        // when this side passes an element of the other, and step the other side on a match. For
        // [1,3,5] against [3,5]: 1<3 steps, 3=3 moves to 5, 3<5 steps, 5=5 ends the other side,
        // giving true. Against [3,4], 5>4 gives false.
        while (true) {
            try {
                int iCompare = this.comparator.compare(next2, next);
                if (iCompare < 0) {
                    if (!indexedIterator.hasNext()) {
                        return false;
                    }
                    next2 = indexedIterator.next();
                } else if (iCompare != 0) {
                    if (iCompare > 0) {
                        return false;
                    }
                } else if (!it.hasNext()) {
                    return true;
                } else {
                    next = it.next();
                }
            } catch (ClassCastException | NullPointerException unused) {
                return false;
            }
        }
    }

    @Override
    public final int startIndex() {
        return this.sortedList.startIndex();
    }

    @Override
    public final Iterator descendingIterator() {
        // Iterates the reversed list from its first position, which yields elements from largest
        // to smallest.
        ImmutableList3<E> reversed = this.sortedList.reverse();
        return reversed.listIterator(0);
    }

    @Override
    public final NavigableSet descendingSet() {
        // Built on first call only; later calls return the cached set.
        ImmutableSortedSet immutableSortedSet = this.descendingSet;
        if (immutableSortedSet == null) {
            Comparator comparatorReverseOrder = Collections.reverseOrder(this.comparator);
            // An empty set reuses EMPTY only when the reversed comparator equals natural order, so
            // the empty result still reports the right comparator.
            if (!isEmpty()) {
                immutableSortedSet = new ImmutableSortedSet(this.sortedList.reverse(), comparatorReverseOrder);
            } else if (Comparator.naturalOrder().equals(comparatorReverseOrder)) {
                immutableSortedSet = EMPTY;
            } else {
                immutableSortedSet = new ImmutableSortedSet(ImmutableArrayList.EMPTY2, comparatorReverseOrder);
            }
            // Linking both ways makes descendingSet().descendingSet() return this set without
            // building a new one.
            this.descendingSet = immutableSortedSet;
            immutableSortedSet.descendingSet = this;
        }
        return immutableSortedSet;
    }

    @Override
    public final int endIndex() {
        return this.sortedList.endIndex();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only a Set of the same size can be equal, and any two empty Sets are equal.
        if (obj instanceof Set) {
            Set set = (Set) obj;
            if (this.sortedList.size() == set.size()) {
                if (isEmpty()) {
                    return true;
                }
                Collection collection = (Collection) set;
                // Without a shared ordering, containsAll plus the equal sizes already checked
                // decides equality.
                if (!ComparatorChecks.hasComparator(this.comparator, collection)) {
                    return containsAll(set);
                }
                // Lockstep walk: with equal sizes, reaching the end of this set with every pair
                // comparing equal means the sets are equal.
                Iterator it = set.iterator();
                try {
                    Iterator listIterator = iterator();
                    while (true) {
                        IndexedListIterator indexedIterator = (IndexedListIterator) listIterator;
                        if (!indexedIterator.hasNext()) {
                            return true;
                        }
                        Object next = indexedIterator.next();
                        Object next2 = it.next();
                        if (next2 == null || this.comparator.compare(next, next2) != 0) {
                            return false;
                        }
                    }
                } catch (ClassCastException | NoSuchElementException unused) {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Sum of the element hash codes, as for any Set, so it agrees with equals.
     */
    @Override
    public final int hashCode() {
        int hash = 0;
        int size = this.sortedList.size();
        for (int i = 0; i < size; i++) {
            hash += this.sortedList.get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final boolean isPartialView() {
        return this.sortedList.isPartialView();
    }

    @Override
    public final E first() {
        // An empty set defers to Assertions.noSuchElement; null is returned only if that call
        // returns.
        if (!isEmpty()) {
            return this.sortedList.get(0);
        }
        Assertions.noSuchElement();
        return null;
    }

    @Override
    public final Object floor(Object obj) {
        // The inclusive upper bound is the index just past the last element <= obj, so minus one
        // points at it. For [2,4,6], floor(4): the search returns 1, which becomes 2, minus 1
        // gives index 1, value 4. floor(1): ~(-1)=0, minus 1 gives -1, so null.
        int iUpperBoundIndex = upperBoundIndex((E) obj, true) - 1;
        if (iUpperBoundIndex == -1) {
            return null;
        }
        return this.sortedList.get(iUpperBoundIndex);
    }

    /**
     * Returns the half-open index range [i, i2). The full range returns this set unchanged, and an
     * empty or inverted range gives an empty set that keeps the comparator.
     */
    public final ImmutableSortedSet<E> subsetByIndex(int i, int i2) {
        if (i == 0 && i2 == this.sortedList.size()) {
            return this;
        }
        Comparator<Object> comparator = this.comparator;
        if (i < i2) {
            ImmutableList3<E> list = this.sortedList.subList(i, i2);
            return new ImmutableSortedSet<>(list, comparator);
        } else if (Comparator.naturalOrder().equals(comparator)) {
            return (ImmutableSortedSet<E>) EMPTY;
        } else {
            return new ImmutableSortedSet<>(ImmutableArrayList.EMPTY2, comparator);
        }
    }

    @Override
    public final ImmutableList3.ElementIterator iterator() {
        return this.sortedList.listIterator(0);
    }

    @Override
    public final NavigableSet headSet(Object obj, boolean z) {
        // getClass() throws NullPointerException for a null bound before any search.
        obj.getClass();
        int iUpperBoundIndex = upperBoundIndex((E) obj, z);
        return subsetByIndex(0, iUpperBoundIndex);
    }

    @Override
    public final Object higher(Object obj) {
        // The exclusive lower bound skips an exact match. For [2,4,6], higher(4): the search
        // returns 1, plus 1 gives 2, value 6.
        int iLowerBoundIndex = lowerBoundIndex((E) obj, false);
        if (iLowerBoundIndex == this.sortedList.size()) {
            return null;
        }
        return this.sortedList.get(iLowerBoundIndex);
    }

    /**
     * Index of the first element >= obj (inclusive) or > obj (exclusive). A miss gives the
     * insertion point ~result whatever the flag. For [2,4,6], obj 4 gives 1 inclusive and 2
     * exclusive; obj 3 gives 1.
     */
    public final int lowerBoundIndex(E obj, boolean inclusive) {
        obj.getClass();
        int binarySearch = Collections.binarySearch(this.sortedList, obj, this.comparator);
        if (binarySearch < 0) {
            return ~binarySearch;
        }
        return inclusive ? binarySearch : binarySearch + 1;
    }

    @Override
    public final E last() {
        if (!isEmpty()) {
            return this.sortedList.get(this.sortedList.size() - 1);
        }
        Assertions.noSuchElement();
        return null;
    }

    @Override
    public final Object lower(Object obj) {
        // The exclusive upper bound stops before an exact match. For [2,4,6], lower(4): the bound
        // is 1, minus 1 gives 0, value 2.
        int iUpperBoundIndex = upperBoundIndex((E) obj, false) - 1;
        if (iUpperBoundIndex == -1) {
            return null;
        }
        return this.sortedList.get(iUpperBoundIndex);
    }

    @Override
    @Deprecated
    public final Object pollFirst() {
        // The set is immutable, so removal is never supported.
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object pollLast() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return this.sortedList.size();
    }

    @Override
    public final ImmutableSortedSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        obj.getClass();
        obj2.getClass();
        // The lower bound must not sort after the upper bound; equal bounds are allowed.
        Assertions.checkState(this.comparator.compare(obj, obj2) <= 0);
        // Trims the front first, then bounds the end against the trimmed set, whose indices start
        // at 0. For [2,4,6,8], subSet(3,true,6,false): the lower bound is 1, giving [4,6,8]; the
        // exclusive upper bound of 6 there is 1, giving [4].
        ImmutableSortedSet<E> immutableSortedSetSubsetByIndex = subsetByIndex(lowerBoundIndex((E) obj, z), this.sortedList.size());
        return immutableSortedSetSubsetByIndex.subsetByIndex(0, immutableSortedSetSubsetByIndex.upperBoundIndex((E) obj2, z2));
    }

    @Override
    public final java.util.SortedSet subSet(Object obj, Object obj2) {
        // Follows the SortedSet rule: the from bound is inclusive and the to bound is exclusive.
        return subSet(obj, true, obj2, false);
    }

    @Override
    public final java.util.SortedSet tailSet(Object obj) {
        obj.getClass();
        return subsetByIndex(lowerBoundIndex((E) obj, true), this.sortedList.size());
    }

    /**
     * Index just past the last element <= obj (inclusive) or < obj (exclusive). A miss gives the
     * insertion point. For [2,4,6], obj 4 gives 2 inclusive and 1 exclusive; obj 5 gives 2.
     */
    public final int upperBoundIndex(E o, boolean z) {
        o.getClass();
        int binarySearch = Collections.binarySearch(this.sortedList, o, this.comparator);
        if (binarySearch < 0) {
            return ~binarySearch;
        }
        return z ? binarySearch + 1 : binarySearch;
    }

    @Override
    public final java.util.SortedSet headSet(Object obj) {
        obj.getClass();
        // The single-argument headSet excludes obj itself, as SortedSet requires.
        int iUpperBoundIndex = upperBoundIndex((E) obj, false);
        return subsetByIndex(0, iUpperBoundIndex);
    }

    @Override
    public final NavigableSet tailSet(Object obj, boolean z) {
        obj.getClass();
        int iLowerBoundIndex = lowerBoundIndex((E) obj, z);
        return subsetByIndex(iLowerBoundIndex, this.sortedList.size());
    }
}
