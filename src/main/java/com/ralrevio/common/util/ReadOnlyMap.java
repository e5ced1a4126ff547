package com.ralrevio.common.util;

import java.util.Map;

/**
 * Read access to a map; copy() gives a mutable copy.
 */
public interface ReadOnlyMap<K,V> {

    Map<K,V> copy();

    V get(K key);

    ReadOnlyArray<K> keys();
}
