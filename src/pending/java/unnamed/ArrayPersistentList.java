/*
 * Immutable list backed directly by an Object array. Adding elements copies them into a new array
 * while the total stays at 32 or fewer; beyond that the array becomes the tail of a
 * PersistentListBuilder, which builds the larger list. Reads index the array after bounds checks.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class ArrayPersistentList<E> extends BasePersistentList<E> implements Resource2<E> {
    public static final ArrayPersistentList EMPTY = new ArrayPersistentList<>(new Object[0]);
    public final Object[] array;

    /**
     * The array is stored as given, not copied, so callers must not change it afterwards.
     */
    public ArrayPersistentList(Object[] array) {
        this.array = array;
    }

    @Override
    public final int getSize() {
        return this.array.length;
    }

    public final PersistentItemList<E> plusAll(Collection<? extends E> collection) {
        // A null collection throws NullPointerException here.
        collection.getClass();
        if (collection.isEmpty()) {
            return this;
        }
        Object[] objArr = this.array;
        // Small lists stay array-backed; larger ones go through the builder
        if (objArr.length + collection.size() <= 32) {
            // Example: 30 elements plus 2 gives a 32-slot copy; plus 3 gives 33 and goes to the
            // builder instead.
            Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length + collection.size());
            Iterator<? extends E> it = collection.iterator();
            // Writing starts at the old length, just after the copied elements.
            int length = this.array.length;
            while (it.hasNext()) {
                objArrCopyOf[length] = it.next();
                length++;
            }
            return new ArrayPersistentList<>(objArrCopyOf);
        }
        PersistentListBuilder listBuilder = builder();
        listBuilder.addAll(collection);
        return listBuilder.build();
    }

    /**
     * The builder starts with no root buffer, this list's array as its tail, this list's size, a
     * fresh ownership marker and this list as its source.
     */
    public final PersistentListBuilder builder() {
        Object[] objArr = this.array;
        objArr.getClass();
        PersistentListBuilder listBuilder = new PersistentListBuilder<>();
        listBuilder.changeCount = 0;
        listBuilder.sourceList = this;
        listBuilder.ownership = new OwnershipMarker();
        listBuilder.rootBuffer = null;
        listBuilder.tailBuffer = objArr;
        listBuilder.size = size();
        return listBuilder;
    }

    @Override
    public final E get(int i) {
        FileUtils.checkIndex(i, getSize());
        return (E) this.array[i];
    }

    @Override
    public final int indexOf(Object element) {
        return kotlin.collections.a.E(this.array, element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        return kotlin.collections.a.J(element, this.array);
    }

    @Override
    public final ListIterator<E> listIterator(int index) {
        Object[] objArr = this.array;
        // The inclusive check accepts an index equal to the length, which puts the iterator after
        // the last element.
        FileUtils.checkIndexInclusive(index, objArr.length);
        return new ArrayListIterator<>(index, objArr.length, objArr);
    }
}
