/*
 * Base for read-only, random-access lists that build every List operation from size() and get(i).
 * Search, equality, hashing, copying, iteration and slicing all loop over indices, and every
 * mutator throws UnsupportedOperationException. The static factories return the shared
 * ImmutableArrayList2.EMPTY for zero length and otherwise an ImmutableArrayList2. Elements are
 * expected to be non-null: copyOf checks each slot, indexOf and lastIndexOf never match null, and
 * hashCode calls hashCode on each element.
 */
package unnamed;


import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

public abstract class ImmutableListBase extends ImmutableArrayCollection implements List, RandomAccess {
    /**
     * One iterator is shared by every empty list, so nothing new is built when there is nothing to
     * walk.
     */
    public static final ListIteratorImpl EMPTY = new ListIteratorImpl(ImmutableArrayList2.EMPTY, 0);

    public static ImmutableArrayList2 ofArray(int length, Object[] elements) {
        if (length == 0) {
            return ImmutableArrayList2.EMPTY;
        }
        return new ImmutableArrayList2(length, elements);
    }

    public static ImmutableArrayList2 copyOf(Object[] elements) {
        if (elements.length == 0) {
            return ImmutableArrayList2.EMPTY;
        }
        // Cloning first keeps later writes to the caller's array out of the new list; only the
        // clone is scanned for nulls.
        Object[] copy = elements.clone();
        int length = copy.length;
        for (int i = 0; i < length; i++) {
            if (copy[i] == null) {
                // For a null at index i, a message built from i and "at index " goes to
                // NullErrors.reportNull; if that call returns, copyOf returns null instead of a
                // list.
                NullErrors.reportNull(StringConcat.withInt(i, "at index "));
                return null;
            }
        }
        return ofArray(length, copy);
    }

    @Override
    public int copyIntoArray(Object[] destination) {
        // Fills destination from slot 0 and returns the count, so destination needs room for
        // size() entries.
        int size = size();
        for (int i = 0; i < size; i++) {
            destination[i] = get(i);
        }
        return size;
    }

    @Override
    @Deprecated
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    public final ListIteratorImpl listIteratorFromStart() {
        return listIterator(0);
    }

    @Override
    public final boolean equals(Object object) {
        // Equal to any List, not only immutable ones, whose elements are equal in the same order;
        // a size mismatch fails at once.
        if (object != this) {
            if (object instanceof List) {
                List other = (List) object;
                int size = size();
                if (size == other.size()) {
                    // Random-access lists are compared by index; other lists are walked with both
                    // iterators, and the result is true only if both run out together.
                    if (other instanceof RandomAccess) {
                        for (int i = 0; i < size; i++) {
                            if (!java.util.Objects.equals(get(i), other.get(i))) {
                                return false;
                            }
                        }
                        return true;
                    }
                    ListIteratorImpl ownIterator = listIterator(0);
                    Iterator otherIterator = other.iterator();
                    do {
                        if (!ownIterator.hasNext()) {
                            return !otherIterator.hasNext();
                        }
                    } while (otherIterator.hasNext() && java.util.Objects.equals(ownIterator.next(), otherIterator.next()));
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public ImmutableListBase asList() {
        return this;
    }

    public ImmutableListBase reverse() {
        // A list of zero or one element reads the same reversed, so no wrapper is built.
        if (size() <= 1) {
            return this;
        }
        return new ReversedList2(this);
    }

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        // Example: on a 5-element list, subList(1, 3) has length 2 and becomes an OffsetSubList
        // starting at 1; subList(0, 5) returns this and subList(2, 2) the shared empty list.
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return ImmutableArrayList2.EMPTY;
        }
        return new OffsetSubList(this, fromIndex, length);
    }

    @Override
    public final int hashCode() {
        int size = size();
        // Follows the List.hashCode formula, so equal lists of any List type hash alike: for
        // elements a, b the result is (31 + a.hashCode()) * 31 + b.hashCode().
        int hash = 1;
        for (int i = 0; i < size; i++) {
            hash = hash * 31 + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public int indexOf(Object object) {
        if (object == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (object.equals(get(i))) {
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
    public final ListIteratorImpl listIterator(int index) {
        int size = size();
        // Valid start positions run from 0 to size inclusive; an empty list gets the shared EMPTY
        // iterator.
        if (index >= 0 && index <= size) {
            if (isEmpty()) {
                return EMPTY;
            }
            return new ListIteratorImpl(this, index);
        }
        // Out-of-range positions go to IndexChecks.checkPositionIndex; null comes back only if
        // that call returns.
        IndexChecks.checkPositionIndex(index, size);
        return null;
    }

    @Override
    public int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (object.equals(get(i))) {
                return i;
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
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void replaceAll(UnaryOperator operator) {
        List.super.replaceAll(operator);
    }

    @Override
    @Deprecated
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void sort(Comparator comparator) {
        List.super.sort(comparator);
    }
}
