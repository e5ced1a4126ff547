/*
 * Read-only collection base for subclasses that supply size and copyIntoArray. Every mutator
 * throws UnsupportedOperationException. Array export goes through toArray(Object[]), which either
 * slices a backing array, when a subclass exposes one, or sizes the caller's array and lets
 * copyIntoArray fill it. The stream and spliterator overrides forward to helper methods that call
 * the inherited versions or build a spliterator over this collection.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Spliterators;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

public abstract class ImmutableArrayCollection extends AbstractCollection implements Serializable, Collection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract int copyIntoArray(Object[] objArr);

    public abstract boolean isPartial();

    public abstract List asList();

    @Override
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws by default, so any subclass that returns a non-null getBackingArray must also
     * override this and getStartIndex, because toArray uses all three together.
     */
    public int getEndIndex() {
        throw new UnsupportedOperationException();
    }

    public int getStartIndex() {
        throw new UnsupportedOperationException();
    }

    public Object[] getBackingArray() {
        return null;
    }

    @Override
    public void forEach(Consumer consumer) {
        super.forEach(consumer);
    }

    @Override
    public Stream parallelStream() {
        return parallelStream_2();
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        return super.removeIf(predicate);
    }

    @Override
    @Deprecated
    public final boolean retainAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Spliterator spliterator() {
        return spliterator_2();
    }

    @Override
    public Stream stream() {
        return stream_2();
    }

    @Override 
    public final Object[] toArray() {
        // Passing the empty array forces allocation of a new array of the right size; when size is
        // 0, the shared EMPTY_ARRAY itself is returned.
        return toArray(EMPTY_ARRAY);
    }

    @Override 
    public final Object[] toArray(Object[] objArr) {
        // Throws NullPointerException for a null argument before anything else runs.
        objArr.getClass();
        int size = size();
        if (objArr.length < size) {
            Object[] backingArray = getBackingArray();
            if (backingArray != null) {
                // Copies the range [start, end) with the caller's array type, skipping
                // copyIntoArray entirely.
                return Arrays.copyOfRange(backingArray, getStartIndex(), getEndIndex(), objArr.getClass());
            }
            if (objArr.length != 0) {
                // Shrinking to length 0 first means the copy to size below holds only nulls and
                // keeps the caller's component type.
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else if (objArr.length > size) {
            // Per the Collection.toArray contract, the slot right after the last element is set to
            // null. For example, with size 3 and a length-5 array, slot 3 becomes null and slots 0
            // to 2 are filled.
            objArr[size] = null;
        }
        copyIntoArray(objArr);
        return objArr;
    }

    public java.util.stream.Stream parallelStream_2() {
        return super.parallelStream();
    }

    public final java.util.Spliterator spliterator_2() {
        return Spliterators.spliterator(this, 1296);
    }

    public java.util.stream.Stream stream_2() {
        return super.stream();
    }

    @Override
    public Object[] toArray(IntFunction function) {
        return super.toArray(function);
    }
}
