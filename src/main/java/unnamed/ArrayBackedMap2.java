/*
 * Iterator over a PersistentHashMapBuilder whose element type is V, the map's value type. It adds
 * no logic: the constructor hands the builder and its trie node iterators straight to the base
 * class, which does all traversal.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class ArrayBackedMap2<K, V> extends PersistentHashMapBuilderBaseIterator<K, V, V> {
    public ArrayBackedMap2(PersistentHashMapBuilder builder, TrieNodeBaseIterator[] trieIterators) {
        super(builder, trieIterators);
    }
}
