/*
 * Iterator over a persistent hash map trie whose third type argument is V, so each element it
 * yields is typed as a map value rather than as a key or an entry.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

/**
 * Adds no behaviour; the constructor passes both arguments straight to PersistentHashMapBaseIterator.
 */
public final class VarargMapLookup<K, V> extends PersistentHashMapBaseIterator<K, V, V> {
  public VarargMapLookup(TrieNode context, TrieNodeBaseIterator[] compareFn) {
    super(context, compareFn);
  }
}
