/*
 * Presents the keys of a PersistentOrderedMapBuilder as a mutable set. Size and membership come
 * from the builder's hash map builder, iteration uses the builder's keys iterator, and removal and
 * clearing act on the builder itself, while add always throws UnsupportedOperationException.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapBuilderKeysIterator;

import java.util.Iterator;

import kotlin.collections.AbstractMutableSet;

/**
 * Live key view of a PersistentOrderedMapBuilder. Size and lookups read the backing store,
 * while clear and remove write through to the map.
 */
public final class MapKeySetView<K, V> extends AbstractMutableSet<K> {

    public final PersistentOrderedMapBuilder<K, V> map;

    public MapKeySetView(PersistentOrderedMapBuilder<K, V> map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        // Each entry has exactly one key, so the entry count of the hash map builder is the set
        // size.
        return this.map.getHashMapBuilder$runtime().getSize();
    }

    @Override
    public final boolean add(K element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.getHashMapBuilder$runtime().containsKey(element);
    }

    @Override
    public final Iterator<K> iterator() {
        return new PersistentOrderedMapBuilderKeysIterator<>(this.map);
    }

    @Override
    public final boolean remove(Object element) {
        PersistentOrderedMapBuilder<K, V> linkedMap = this.map;
        // Membership is checked first so that the result reports whether the key was present, and
        // map.remove is only called for a key that exists; a missing key returns false and leaves
        // the map untouched.
        if (!linkedMap.getHashMapBuilder$runtime().containsKey(element)) {
            return false;
        }
        linkedMap.remove(element);
        return true;
    }
}
