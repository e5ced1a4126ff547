/*
 * An abstract immutable, random-access list whose reading methods are all built on size() and
 * get(). The static factories turn arrays or collections into an ImmutableArrayList, running the
 * elements through requireNonNullElements first, and any empty input gives the shared EMPTY2. The
 * List mutators throw UnsupportedOperationException. subList and reverse return views that map
 * indices onto the list they came from instead of copying it. Builder collects elements and hands
 * them to create.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

public abstract class ImmutableList3<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {
    
    /**
     * Shared iterator over EMPTY2 at position 0; listIterator returns it for every empty list
     * instead of allocating one.
     */
    public static final ElementIterator EMPTY = new ElementIterator<>(ImmutableArrayList.EMPTY2, 0);
    
    /**
     * A count of zero gives the shared EMPTY2 and ignores the array; otherwise the given array is
     * passed to ImmutableArrayList, and this method makes no copy of it.
     */
    public static ImmutableArrayList create(int count, Object[] elements) {
        if(count == 0) {
           return ImmutableArrayList.EMPTY2;
        }
        return new ImmutableArrayList<>(count, elements);
    }
    
    /**
     * An immutable collection is reused through asImmutableList. If that list is a partial view
     * (such as a SubImmutableList), it is copied into a new array so the result is not a window
     * onto another list's storage. Any other collection is converted with toArray and then
     * checked.
     */
    public static <E> ImmutableList3<E> copyOf(Collection<? extends E> elements) {
        if (elements instanceof ImmutableCollection) {
            ImmutableList3 result = ((ImmutableCollection) elements).asImmutableList();
            if (result.isPartialView()) {
                Object[] array = result.toArray(ImmutableCollection.EMPTY_ARRAY);
                result = create(array.length, array);
            }
            return result;
        }
        Object[] array = elements.toArray();
        ImmutableCollection.requireNonNullElements(array.length, array);
        return create(array.length, array);
        
    }
    
    /**
     * The array is cloned, so later writes to the caller's array do not show up in the list. An
     * empty array returns EMPTY2 without cloning.
     */
    public static ImmutableArrayList copyOfArray(Object[] array) {
        if (array.length == 0) {
            return ImmutableArrayList.EMPTY2;
        }
        Object[] arrayClone = array.clone();
        ImmutableCollection.requireNonNullElements(arrayClone.length, arrayClone);
        return create(arrayClone.length, arrayClone);
    }
    
    /**
     * Exactly five elements, checked by requireNonNullElements before being wrapped.
     */
    public static ImmutableArrayList ofLongs(Long e1, Long e2, Long e3, Long e4, Long e5){
        Object[] array = new Object[]{e1, e2, e3, e4, e5};
        ImmutableCollection.requireNonNullElements(5, array);
        return create(5, array);
    }
    
    public static ImmutableArrayList of(Object element) {
        Object[] elements = new Object[]{element};
        ImmutableCollection.requireNonNullElements(1, elements);
        return create(1, elements);
    }
    
    public static ImmutableArrayList of(Object e1, Object e2) {
        Object[] array = new Object[]{e1, e2};
        ImmutableCollection.requireNonNullElements(2, array);
        return create(2, array);    
    }

    @SafeVarargs
    public static ImmutableArrayList ofStrings(String e1, String e2, String e3, String e4, String e5, String e6, String e7, String e8, String e9, String e10, String e11, String e12, Object... others) {
        ArgumentChecks.checkArgument("the total number of elements must fit in an int", others.length <= 2147483635);
        int numElements = others.length + 12;
        Object[] array = new Object[numElements];
        array[0] = e1;
        array[1] = e2;
        array[2] = e3;
        array[3] = e4;
        array[4] = e5;
        array[5] = e6;
        array[6] = e7;
        array[7] = e8;
        array[8] = e9;
        array[9] = e10;
        array[10] = e11;
        array[11] = e12;
        System.arraycopy((Object)others, 0, (Object)array, 12, others.length);
        ImmutableCollection.requireNonNullElements(numElements, array);        

        return create(numElements, array);        
    }    
    
    /**
     * The elements are copied to a fresh array via toArray, checked, sorted and then wrapped, so
     * the caller's list keeps its order.
     */
    public static ImmutableArrayList sortedCopyOf(Comparator comparator, List elements) {
        comparator.getClass();
        if(!(elements instanceof Collection)) {
            Iterator iterator = elements.iterator();
            ArrayList sortedList = new ArrayList();
 
			iterator.getClass();
            while (iterator.hasNext()) {
                sortedList.add(iterator.next());
            }            
            
            elements = sortedList;
        }
        
        Object[] array = elements.toArray();
        ImmutableCollection.requireNonNullElements(array.length, array);
        // Arrays.sort with a comparator is stable for objects, so elements that compare equal keep
        // their input order.
        Arrays.sort(array, comparator);
    
        return create(array.length, array);
    }

    @Override
    @Deprecated
    public final ImmutableList3<E> asImmutableList() {
    	return this;
    }
 
    @Override
    @Deprecated
    public final void add(int index, E element) {
    	throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection<? extends E> c) {
    	throw new UnsupportedOperationException();
    }
    
    /**
     * Writes the elements into dst starting at offset and returns the next free index. For
     * example, size 3 at offset 2 fills dst[2] to dst[4] and returns 5. dst must have room for
     * them.
     */
    @Override
    public int copyInto(int offset, Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
            
        }
        return offset + size;
    }
   
    @Override
    public boolean contains(Object o) {
    	return indexOf(o) >= 0;
    }
    
    /**
     * Equal to any List, immutable or not, that has the same size and pairwise equal elements in
     * the same order. Other RandomAccess lists are compared by index; the rest are walked with two
     * iterators.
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
        if (list instanceof RandomAccess) {
            int i = 0;
            // Reaching i == size means every position matched. The first mismatch breaks out to
            // the final return false.
            while (true) {
                if (i >= size) {
                    return true;
                }
                if (!EqualityUtil.areEqual(get(i), list.get(i))) {
                    break;
                }
                ++i;
            }
        } else {
            Iterator<E> listIterator = this.iterator();
            Iterator iterator = list.iterator();
            
            while(true) {
                if(listIterator.hasNext()) {
                    if (!iterator.hasNext() || !EqualityUtil.areEqual(listIterator.next(), iterator.next())) {
                        break;
                    }    
                    continue;
                }
                // The sizes already matched, so this only confirms that the other iterator is also
                // exhausted.
                return !iterator.hasNext();
            }                
        }
        
        return false;
    }
    
    public final ElementIterator listIteratorAtStart() {
    	return listIterator(0);
    }    

    /**
     * Uses the List.hashCode formula, starting at 1 and computing h = 31 * h + element hash (the
     * double ~ cancels out). For example, a single element with hash 5 gives 31 + 5 = 36, so the
     * result matches other List implementations that follow that formula.
     */
    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int index=0; index<size; index++) {
            i = ~~(get(index).hashCode() + i * 31);
        }
        return i;
    }
  
    /**
     * A null argument returns -1 without a search. Otherwise the result is the first index whose
     * element is equal to o under o.equals.
     */
    @Override
    public int indexOf(Object o) {
        if (o == null) {
            return -1;
        }
        int size = size();
			
    	for (int i = 0; i < size; i++) {
            if (o.equals(get(i))) {
                return i;
            }
        }
        return -1;   
    }
  
    @Override
    public Iterator iterator() {
    	return listIterator(0);
    }
       
    /**
     * The index may be anywhere from 0 to size inclusive. An empty list always gets the shared
     * EMPTY iterator.
     */
    @Override
    public final ElementIterator listIterator(int index) {
        IndexChecks.checkPositionIndex(index, size());
        if (isEmpty()) {
            return EMPTY;
        }
        return new ElementIterator<>(this, index);
    }
    
    @Override
    public int lastIndexOf(Object o) {
    	if (o == null) {
        	return -1;
    	}
		
        for (int i = size() - 1; i >= 0; i--) {
            if (o.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }
    
    @Override
	public ListIterator listIterator() {
    	return listIterator(0);
    }
    
    /**
     * A list of zero or one element is its own reverse, so it is returned as is. Longer lists get
     * a view that mirrors the indices.
     */
    public ImmutableList3<E> reverse() {
    	if(size() <= 1) {
            return this;
        }
		
        return new ReverseImmutableList<>(this);
    }
    
    /**
     * The full range returns this and an empty range returns EMPTY2. Anything else is a view with
     * offset fromIndex: on a size-10 list, subList(2, 5) gives offset 2 and length 3.
     */
    @Override
    public ImmutableList3<E> subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        int size = toIndex - fromIndex;
        if (size == size()) {
            return this;
        }
        if (size == 0) {
            return ImmutableArrayList.EMPTY2;
        }
        
        return new SubImmutableList(fromIndex, size);
    }    
    
    @Override
    @Deprecated
    public final E remove(int index) {
    	throw new UnsupportedOperationException();
    }

    @Override
    public void replaceAll(UnaryOperator operator) {
        List.super.replaceAll(operator);
    }
    
    @Override
    @Deprecated
    public final E set(int index, E element) {
    	throw new UnsupportedOperationException();
    }
    
    @Override
    public void sort(Comparator c) {
        List.super.sort(c);
    } 

    /**
     * A non-static inner class, so each view reads through the enclosing list instance that
     * created it.
     */
    public final class SubImmutableList extends ImmutableList3<E> {
        public final transient int offset;
        public final transient int length;

        public SubImmutableList(int offset, int length) {
            this.offset = offset;
            this.length = length;
        }

        @Override
        public final Object[] internalArray() {
            // Shares the enclosing list's storage rather than holding its own.
            return ImmutableList3.this.internalArray();
        }

        @Override
        public final ImmutableList3<E> subList(int fromIndex, int toIndex) {
            IndexChecks.checkPositionIndexes(fromIndex, toIndex, length);
            // Nested ranges are translated into the enclosing list's coordinates, so views do not
            // stack. For example, subList(1, 2) on a view with offset 2 becomes subList(3, 4) on
            // the enclosing list.
            return ImmutableList3.this.subList(fromIndex + offset, toIndex + offset);
        }

        @Override
        public final int size() {
            return length;
        }
        
        @Override
        public final int startIndex() {
            return ImmutableList3.this.startIndex() + offset;
        }

        @Override
        public final int endIndex() {
            // With enclosing start 0, offset 2 and length 3, this gives 5, one past the view's
            // last element.
            return ImmutableList3.this.startIndex() + offset + length;
        }

        @Override
        public final E get(int index) {
            // The index is checked against the view's length before it is shifted, so get cannot
            // reach enclosing elements outside the window.
            IndexChecks.checkElementIndex(index, length);
            return ImmutableList3.this.get(index + offset);
        }

        @Override
        public final boolean isPartialView() {
            // Always true, which makes copyOf copy a view instead of reusing it.
            return true;
        }
        
        @Override
        public final Iterator iterator() {
            return listIterator(0);
        }

        @Override
        public final ListIterator listIterator() {
            return listIterator(0);
        }
    }

    /**
     * Iterator whose elementAt reads list.get(i); the list's size is given to the superclass when
     * the iterator is constructed.
     */
    public static final class ElementIterator<E> extends IndexedListIterator<E> {

        public final ImmutableList3<E> list;

        public ElementIterator(ImmutableList3<E> list, int index) {
            super(list.size(), index);
            this.list = list;
        }

        @Override
        public final E elementAt(int i) {
            return list.get(i);
        }
    }


    /**
     * A view whose index i reads index size - 1 - i of the forward list.
     */
    public static final class ReverseImmutableList<E> extends ImmutableList3<E> {
        public final transient ImmutableList3<E> forwardList;

        public ReverseImmutableList(ImmutableList3<E> forwardList) {
            this.forwardList = forwardList;
        }

        @Override
        public final boolean contains(Object o) {
            return forwardList.contains(o);
        }

        @Override
        public final E get(int index) {
            IndexChecks.checkElementIndex(index, size());
            // With size 4, get(0) reads forward index 3 and get(3) reads forward index 0.
            return forwardList.get(size() - 1 - index);
        }

        @Override
        public final int indexOf(Object o) {
            // The first match in the reversed view is the mirror of the last match in the forward
            // list. For forward [a, b, a], lastIndexOf(a) is 2, so indexOf gives 4 - 1 - ...
            // rather 3 - 1 - 2 = 0.
            int lastIndex = forwardList.lastIndexOf(o);
            return lastIndex >= 0 ? size() - 1 - lastIndex : -1;
        }
        
        @Override
        public final Iterator iterator() {
            return listIterator(0);
        }

        @Override
        public final int lastIndexOf(Object obj) {
            // The last match in the reversed view mirrors the first match in the forward list.
            int indexOf = forwardList.indexOf(obj);
            return indexOf >= 0 ? size() - 1 - indexOf : -1;
        }
        
        @Override
        public final ListIterator listIterator() {
            return listIterator(0);
        }
        
        @Override
        public final ImmutableList3<E> reverse() {
            // Reversing a reversed view returns the original list instead of wrapping it again.
            return forwardList;
        }
     
        @Override
        public final ImmutableList3<E> subList(int fromIndex, int toIndex) {
            IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
            // The reversed range [from, to) covers forward indices [size - to, size - from). For
            // example, with size 5, subList(1, 3) becomes forward subList(2, 4), which is then
            // reversed.
            return forwardList.subList(size() - toIndex, size() - fromIndex).reverse();
        }
            
        @Override
        public final int size() {
            return forwardList.size();
        }
        
        @Override
        public final boolean isPartialView() {
            // The view counts as partial only when the forward list is partial.
            return forwardList.isPartialView();
        }
    }
  
    public static final class Builder<E> extends ImmutableCollection.ArrayBuilder<E> {
		
        public Builder() {
            // The default starting capacity is 4.
            super(4);
        }

        public Builder(int initialCapacity) {
            super(initialCapacity);
        }

        @Override
        public final ImmutableCollection.BaseBuilder add3(Object e) {
            add(e);
            return this;
        }

        public final ImmutableArrayList build() {
            // build sets forceCopy and passes the builder's own contents array, with the current
            // size, straight to create.
            forceCopy = true;
            Object[] objs = contents;
            
            return ImmutableList3.create(size, objs);
        }
    }

}
