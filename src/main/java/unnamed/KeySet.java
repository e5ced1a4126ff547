/*
 * Exposes the keys of a PersistentHashMapBuilder as a mutable set. Size, lookups, removals and
 * clearing all go straight to the builder, so a change made through the set changes the map, and a
 * change to the map shows in the set. Iteration wraps the builder in its base iterator.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import java.util.Iterator;

import kotlin.collections.AbstractMutableSet;

public final class KeySet<K, V> extends AbstractMutableSet<K> {
    public final PersistentHashMapBuilder<K, V> map;

    public KeySet(PersistentHashMapBuilder<K, V> persistentHashMap3) {
        this.map = persistentHashMap3;
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean add(K k) {
        // Adding is refused because a key on its own cannot create a map entry without a value.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator<K> iterator() {
        PersistentHashMapBuilder<K, V> persistentHashMap3 = this.map;
        persistentHashMap3.getClass();
        // Eight iterator slots are preallocated for PersistentHashMapBuilderBaseIterator.
        TrieNodeBaseIterator[] trieBucketArr = new TrieNodeBaseIterator[8];
        // Every slot gets its own KeyIterator, so none of the eight slots is null when the builder
        // iterator starts.
        for (int i = 0; i < 8; i++) {
            trieBucketArr[i] = new KeyIterator<>();
        }
        return new PersistentHashMapBuilderBaseIterator<>(persistentHashMap3, trieBucketArr);
    }

    @Override
    public final boolean remove(Object obj) {
        PersistentHashMapBuilder<K, V> persistentHashMap3 = this.map;
        // Checking containsKey first makes the boolean result reflect only whether the key was
        // present, whatever the builder's remove returns, for example for a key mapped to null.
        if (!persistentHashMap3.containsKey(obj)) {
            return false;
        }
        persistentHashMap3.remove(obj);
        return true;
    }
}
