package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

/**
 * Adds no behavior of its own; it only fixes the third type argument of
 * PersistentHashMapBaseIterator to V.
 */
public final class HashTrieEntryIterator<K, V> extends PersistentHashMapBaseIterator<K, V, V> {
    public HashTrieEntryIterator(TrieNode trieNode, TrieNodeBaseIterator[] trieBucketArr) {
        super(trieNode, trieBucketArr);
    }
}
