/*
 * Specializes the persistent hash map base iterator so that its elements are Map.Entry values. It
 * passes a trie root and an array of per-level node iterators straight to the base class, and adds
 * no state or behaviour of its own.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import java.util.Map;

public final class EntryArrayMap<K, V> extends PersistentHashMapBaseIterator<K, V, Map.Entry<? extends K, ? extends V>> {
    public EntryArrayMap(TrieNode persistentNode, TrieNodeBaseIterator[] trieIterator2Arr) {
        super(persistentNode, trieIterator2Arr);
    }
}
