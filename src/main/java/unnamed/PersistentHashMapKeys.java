/*
 * Read-only key-set view over a PersistentHashMap. Size and membership go straight to the map, and
 * iteration walks the map's trie from its root node.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKeysIterator;

import java.util.Iterator;

import kotlin.collections.AbstractSet;

public final class PersistentHashMapKeys<K, V> extends AbstractSet<K> implements ImmutableSet<K> {
    public final PersistentHashMap<K, V> map;

    public PersistentHashMapKeys(PersistentHashMap<K, V> persistentHashMap) {
        // Stores the map reference itself, so no keys are copied when the view is built.
        this.map = persistentHashMap;
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership is a key lookup in the map, so it follows the map's key hashing instead of
        // scanning entries.
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator<K> iterator() {
        // Each call builds fresh iterator objects, so separate iterations over the same set never
        // share cursor state.
        TrieNode<K, V> node = this.map.getNode$runtime();
        // Eight TrieNodeKeysIterator objects are made up front and handed to KeyedArrayMap with the root
        // node.
        TrieNodeBaseIterator[] trieIteratorArr = new TrieNodeBaseIterator[8];
        for (int i2 = 0; i2 < 8; i2++) {
            trieIteratorArr[i2] = new TrieNodeKeysIterator<>();
        }
        return new KeyedArrayMap<>(node, trieIteratorArr);
    }
}
