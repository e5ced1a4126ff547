/*
 * Declares an iterator over a persistent hash map builder. It is parameterised with V as the third
 * type argument of the base iterator and passes the builder and the node-iterator array straight
 * to the base constructor, adding no state of its own.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class ArrayMapEntries<K, V> extends PersistentHashMapBuilderBaseIterator<K, V, V> {
    public ArrayMapEntries(PersistentHashMapBuilder persistentHashMap3, TrieNodeBaseIterator[] trieBucketArr) {
        super(persistentHashMap3, trieBucketArr);
    }
}
