/*
 * A mutable key-set view backed directly by a PersistentHashMapBuilder. Size, contains, clear and
 * remove all go through the builder, so changes made through the view show up in the map and the
 * other way round. Adding is rejected because a bare key carries no value to store. Iteration
 * walks the builder's trie using an array of key iterators handed to
 * PersistentHashMapBuilderBaseIterator.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKeysIterator;
import java.util.Iterator;

import kotlin.collections.AbstractMutableSet;

public final class MapKeySet2<K, V> extends AbstractMutableSet<K> {
    public final PersistentHashMapBuilder<K, V> map;

    public MapKeySet2(PersistentHashMapBuilder<K, V> baseBuilder) {
        this.map = baseBuilder;
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean add(K element) {
        // A key on its own cannot become a map entry, so add always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final Iterator<K> iterator() {
        // Each call builds a fresh array of eight TrieNodeKeysIterator slots, so separate
        // iterations share no cursor state.
        TrieNodeBaseIterator[] nodeIterators = new TrieNodeBaseIterator[8];
        for (int i = 0; i < 8; i++) {
            nodeIterators[i] = new TrieNodeKeysIterator<>();
        }
        return new PersistentHashMapBuilderBaseIterator<>(this.map, nodeIterators);
    }

    @Override
    public final boolean remove(Object element) {
        PersistentHashMapBuilder<K, V> baseBuilder = this.map;
        // containsKey is checked first because a present key may map to null. The builder's remove
        // result alone could not tell a removed null value from an absent key.
        if (baseBuilder.containsKey(element)) {
            baseBuilder.remove(element);
            return true;
        }
        return false;
    }
}
