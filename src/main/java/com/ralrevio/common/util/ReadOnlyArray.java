package com.ralrevio.common.util;

import java.util.Collection;

/**
 * A Read/Only array. This is used in place of an Array (a list) if we want another class to have
 * read/only access to that array.
 */
public class ReadOnlyArray<T> {
    
    /**
     * Never handed out; copy() returns a new Array, so callers cannot change the list through this
     * class. The elements themselves are shared.
     */
    private final Array<T> inner;
    
    /**
     * Create a new empty array
     */
    public ReadOnlyArray() {
        inner = new Array<T>();
    }
    
    /**
     * Create a new array and add all elements of the specified collection to the array.
     * 
     * @param collection
     */
    public ReadOnlyArray(Collection<T> collection) {
        // The collection's contents are copied here, so later changes to the collection are not
        // seen.
        inner = new Array<T>();
        inner.addAll(collection);
    }
    
    /**
     * Create a new array with a single element.
     * 
     * @param element
     */
    public ReadOnlyArray(T element) {
        inner = new Array<T>();
        inner.add(element);
    }

    /**
     * Use this to get a mutable array.
     * 
     * @return
     */
    public Array<T> copy() {
        return new Array<T>(inner);
    }

    /**
     * An out-of-range i returns null, as Array.get does.
     */
    public T get(int i) {
        return inner.get(i);
    }
    
    /**
     * @return The first element or null if the array is empty
     */
    public T getFirst() {
        return inner.getFirst();
    }
    
    public T getLast() {
        return inner.getLast();
    }
    
    /**
     * Same as get(i), so an out-of-range index returns null.
     */
    public T getNonNull(int i) {
        return inner.get(i);
    }

    public int indexOf(T t) {
        return inner.indexOf(t);
    }
    
    public boolean isEmpty() {
        return inner.isEmpty();
    }
    
    public int size() {
        return inner.size();
    }

}
