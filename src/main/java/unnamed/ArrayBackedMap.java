/*
 * Iterator over a persistent hash trie whose element type is the key type, so it yields each
 * entry's key; construction hands the root node and the per-level cursor array to the base
 * iterator.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class ArrayBackedMap<K, V> extends PersistentHashMapBaseIterator<K, V, K> {
    public ArrayBackedMap(TrieNode node, TrieNodeBaseIterator[] cursors) {
        super(node, cursors);
    }
}
