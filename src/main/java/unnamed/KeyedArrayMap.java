package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

/**
 * Adds nothing to PersistentHashMapBaseIterator except fixing its third type parameter to the key type.
 */
public final class KeyedArrayMap<K, V> extends PersistentHashMapBaseIterator<K, V, K> {
    public KeyedArrayMap(TrieNode persistentNode, TrieNodeBaseIterator[] trieIteratorState) {
        super(persistentNode, trieIteratorState);
    }
}
