/*
 * Read-only key view over a PersistentHashMap: size and membership delegate to the map, and
 * iteration walks the map's trie starting from its root node.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKeysIterator;
import java.util.Iterator;

import kotlin.collections.AbstractSet;

public final class MapKeySet3<K, V> extends AbstractSet<K> {

    public final PersistentHashMap<K, V> map;

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    public MapKeySet3(PersistentHashMap<K, V> map) {
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership is a key lookup, so a key mapped to a null value still counts as present.
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator<K> iterator() {
        TrieNode<K, V> root = this.map.getNode$runtime();
        // Each call builds a fresh array of eight key iterators, so separate iterations share no
        // cursor state, and hands them with the root node to the ArrayBackedMap returned as the
        // iterator.
        TrieNodeBaseIterator[] iterators = new TrieNodeBaseIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new TrieNodeKeysIterator<>();
        }
        return new ArrayBackedMap<>(root, iterators);
    }
}
