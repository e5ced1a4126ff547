package com.ralrevio.common.util;

import java.util.HashMap;
import java.util.Map;

/**
 * A Read/Only HashMap. This is used in place of a HashMap if we want another class to have
 * read/only access to that map.
 */
public class ReadOnlyHashMap<K,V> implements ReadOnlyMap<K,V> {
    
    private final Map<K,V> inner;
    /**
     * Built once from the key set and returned as the same instance by every keys() call.
     */
    private ReadOnlyArray<K> keys;
    
    /**
     * Create a new empty map
     */
    public ReadOnlyHashMap() {
        inner = new HashMap<K,V>();
        keys = new ReadOnlyArray<K>();
    }
    
    public ReadOnlyHashMap(Map<K,V> map) {
        // The map is copied, so later changes to the source are not seen. The keys keep HashMap
        // iteration order, which is unspecified.
        inner = new HashMap<K,V>(map);
        keys = new ReadOnlyArray<K>(inner.keySet());
    }

    /**
     * Use this to get a mutable map.
     */
    @Override
    public Map<K,V> copy() {
        return new HashMap<K,V>(inner);
    }

    @Override
    public V get(K key) {
        return inner.get(key);
    }
    
    @Override
    public ReadOnlyArray<K> keys() {
        return keys;
    }

}
