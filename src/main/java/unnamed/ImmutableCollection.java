package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

/**
 * Base for the read-only collections of the list copy built on ImmutableList3: every mutator
 * throws UnsupportedOperationException and elements are never null. A subclass backed by an
 * array hands it out through internalArray, startIndex and endIndex so toArray can copy the range.
 */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Throws NullPointerException naming the first null among the first count elements.
     */
    public static void requireNonNullElements(int count, Object[] elements) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                NullErrors.reportNull(StringConcat.withInt(i, "at index "));
                return;
            }
        }
    }

    public abstract ImmutableList3<E> asImmutableList();

    public abstract boolean isPartialView();

    /**
     * Copies the elements into dst from offset on and returns the index after the last one.
     */
    public abstract int copyInto(int offset, Object[] dst);

    /**
     * Null means the collection has no backing array; toArray then copies through copyInto.
     */
    public Object[] internalArray() {
        return null;
    }

    public int startIndex() {
        throw new UnsupportedOperationException();
    }

    public int endIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        array.getClass();
        int size = size();
        if (array.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                return (T[]) Arrays.copyOfRange(internal, startIndex(), endIndex(), array.getClass());
            }
            array = Arrays.copyOf(array, size);
        } else if (array.length > size) {
            array[size] = null;
        }
        copyInto(0, array);
        return array;
    }

    @Override
    @Deprecated
    public final boolean add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * A builder that takes one element at a time.
     */
    public abstract static class BaseBuilder<E> {
        public abstract BaseBuilder add3(Object element);
    }

    /**
     * Builder that gathers the elements in an array. After the array was handed to a built
     * collection (forceCopy), the next add copies it first, so the built collection never changes.
     */
    public abstract static class ArrayBuilder<E> extends BaseBuilder<E> {
        public Object[] contents;
        public int size;
        public boolean forceCopy;

        public ArrayBuilder(int initialCapacity) {
            this.contents = new Object[initialCapacity];
            this.size = 0;
        }

        public final ArrayBuilder<E> add(Object element) {
            element.getClass();
            int minCapacity = this.size + 1;
            Object[] array = this.contents;
            if (array.length < minCapacity) {
                int newCapacity = array.length + (array.length >> 1) + 1;
                if (newCapacity < minCapacity) {
                    newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
                }
                if (newCapacity < 0) {
                    newCapacity = Integer.MAX_VALUE;
                }
                this.contents = Arrays.copyOf(array, newCapacity);
                this.forceCopy = false;
            } else if (this.forceCopy) {
                this.contents = array.clone();
                this.forceCopy = false;
            }
            Object[] contents = this.contents;
            int index = this.size;
            this.size = index + 1;
            contents[index] = element;
            return this;
        }
    }
}
