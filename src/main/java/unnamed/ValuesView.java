/*
 * Presents the values of a PersistentHashMapBuilder as a live collection: size, membership and
 * clear read or change the backing builder directly, and iteration walks the builder's trie
 * through a builder iterator. Clearing the view empties the whole map.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeValuesIterator;

import java.util.Iterator;

import kotlin.collections.AbstractMutableCollection;

public final class ValuesView<K, V>
extends AbstractMutableCollection<V> {
    public final PersistentHashMapBuilder<K, V> map;

    public ValuesView(PersistentHashMapBuilder<K, V> map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean add(V element) {
        // A bare value carries no key to store it under, so adding is always refused.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        // Membership is answered by the builder's value lookup, not by its key lookup.
        return this.map.containsValue(element);
    }

    @Override
    public final Iterator<V> iterator() {
        PersistentHashMapBuilder<K, V> map = this.map;
        // The base iterator gets eight node iterators to keep its trie-walk positions; because
        // each is a TrieNodeValuesIterator, the walk yields values rather than keys.
        TrieNodeBaseIterator[] nodeIterators = new TrieNodeBaseIterator[8];
        for (int i = 0; i < 8; i++) {
            nodeIterators[i] = new TrieNodeValuesIterator<>();
        }
        return new PersistentHashMapBuilderBaseIterator<>(map, nodeIterators);
    }
}
