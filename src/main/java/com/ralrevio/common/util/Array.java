package com.ralrevio.common.util;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

/**
 * An ArrayList whose get, remove and add(int, T) return null, return false or append instead of
 * throwing when the index or argument is out of range.
 */
public class Array<T> extends ArrayList<T> {
    
    private static final long serialVersionUID = 1L;

    public Array() {
        super();
    }
    
    public Array(Collection<T> rhs) {
        super(rhs);
    }
    
    public Array(T[] rhs) {
        super();
        
        addAll(rhs);
    }
    
    public Array(SparseArray<T> rhs) {
        super();
        
        addAll(rhs);
    }
    
    public Array(Iterator<T> iterator) {
        super();
        
        while (iterator.hasNext()) {
            final T t = iterator.next();
            
            add(t);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void add(int index, T object) {
        // Any exception from the insertion makes the element go to the end instead, e.g. add(10,
        // x) on a 3-element array puts x at index 3.
        try {
            super.add(index, object);
        } catch (Exception e) {
            // Fallback - just add the object at the end
            add(object);
        }
        
    }
    
    /**
     * Adds all t to the array.
     * 
     * @param rhs
     * @return the array (so addAll() calls can be tied together).
     */
    public Array<T> addAll(T[] rhs) {
        // rhs itself must not be null; null elements are added like any other value.
        for (T t : rhs) {
            add(t);
        }

        return this;
    }
    
    /**
     * Adds all t to the array.
     * 
     * @param rhs
     * @return the array (so addAll() calls can be tied together).
     */
    public Array<T> addAll(SparseArray<T> rhs) {
        final int size = rhs.size();
        
        // Values are appended in the SparseArray's ascending key order and the keys are dropped.
        for (int idx = 0; idx < size; idx++) {
            final T t = rhs.valueAt(idx);
            add(t);
        }

        return this;
    }

    /**
     * Add t if it's not already in the list.
     * 
     * @param t
     * @return true if the array was modified, false if t was already in the array.
     */
    public boolean addUnique(T t) {
        // contains compares with equals, so an equal but distinct object counts as present; each
        // call scans the whole list.
        if (contains(t)) {
            return false;
        } else {
            add(t);
            return true;
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public T get(int index) {
        // An out-of-range index gives null, so null can mean a stored null or a missing index;
        // getOrThrow tells them apart.
        if ((index < 0) || (index >= size())) {
            return null;
        } else {
            return super.get(index);
        }
    }
    
    /**
     * @return the first object or null.
     */
    public T getFirst() {
        return (size() > 0) ? get(0) : null;
    }
    
    /**
     * Gets the last element in the array.
     * 
     * @return
     */
    public T getLast() {
        return getLast(0);
    }

    /**
     * Gets the 'i'th last element in the array.
     * 
     * @param i <i>must</i> be >= 0.
     * 
     * @return
     */
    public T getLast(int i) {
        final int size = size();
        
        // i = 0 is the last element and i = 1 the one before it, e.g. with size 3, getLast(1)
        // reads index 1.
        if (size > i) {
            return get(size -1 -i);
        } else {
            return null;
        }
    }
    
    /**
     * Like get(int index), but will throw an exception with index outside the array bounds.
     * 
     * @param index
     * @return
     * @return the i'th object or throws an index out of bounds exception.
     */
    public T getOrThrow(int index) {
        if ((index < 0) || (index >= size())) {
            throw new ArrayIndexOutOfBoundsException("Index " + index);
        } else {
            // Calls super.get directly so the null-returning override is skipped.
            return super.get(index);
        }
    }
    
    /**
     * @return size() > 0.
     */
    public boolean hasElements() {
        return size() > 0;
    }
    
    /**
     * @return true if the list contains at least one element, false otherwise.
     */
    public boolean isNotEmpty() {
        return size() > 0;
    }
    
    /**
     * Removes and returns the first object or null.
     * 
     * @return
     */
    public T popFirst() {
        if (isNotEmpty()) {
            // Removing index 0 shifts every remaining element down one place.
            return remove(0);
        } else {
            return null;
        }
    }
    
    /**
     * Removes and returns the last object or null.
     * 
     * @return
     */
    public T popLast() {
        if (isNotEmpty()) {
            return remove(size() - 1);
        } else {
            return null;
        }
    }
    
    /**
     * Will return null rather than throw an exception when trying to remove an t index outside of the array bounds.
     * 
     * @param index
     * @return the i'th object or null.
     */
    @Override
    public T remove(int index) {
        // Any exception, including an out-of-range index, gives null instead of propagating.
        try {
            return super.remove(index);
        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Remove all instances of the specified object.
     * 
     * @param obj
     * @return the number of instances removed.
     */
    public int removeAll(T obj) {
        int removed = 0;
        
        // Each pass searches from the start, so removing k copies costs about k scans of the list.
        while (contains(obj)) {
            remove(obj);
            removed++;
        }
        
        return removed;
    }
    
    /**
     * Sorts the array based on the specified comparator.
     * 
     * NB: duplicates will be <b>kept</b>.
     * 
     * @param comparator
     */
    public void sortKeepDups(Comparator<T> comparator) {
        // Collections.sort is stable, so elements that compare equal keep their relative order.
        Collections.sort(this, comparator);
    }
    
    /**
     * Sorts the array based on the specified comparator.
     * 
     * NB: duplicates will be <b>removed</b>.
     * 
     * @param comparator
     */
    public void sortRemoveDups(Comparator<T> comparator) {
        // After sorting, elements that compare equal sit next to each other, so comparing each one
        // with the last kept element removes all but the first of each run. The comparator, not
        // equals, decides what counts as a duplicate.
        Collections.sort(this, comparator);
        Iterator<T> iter = iterator();
        T last = null;
        
        while (iter.hasNext()) {
            final T current = iter.next();
            
            if (   (last != null)
                    && (comparator.compare(last, current) == 0)) {
                iter.remove();
            } else {
                last = current;
            }
        }
    }
    
    /**
     * If the specified object t is in the list, remove the first instance of it and returns true,
     * otherwise it returns false.
     * 
     * @param object
     * @return
     */
    @Override
    public boolean remove(Object object) {
        try {
            return super.remove(object);
        } catch (Exception e) {
            return false;
        }
    }
}
