/*
 * Exposes the values of a PersistentOrderedMapBuilder as a live mutable collection. Reads,
 * iteration and clear all act on the builder itself, so each side sees the other's changes.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapBuilderValuesIterator;

import java.util.Iterator;

import kotlin.collections.AbstractMutableCollection;

public final class MapValuesView3<K, V> extends AbstractMutableCollection<V> {
    public final PersistentOrderedMapBuilder<K, V> map;

    public MapValuesView3(PersistentOrderedMapBuilder<K, V> linkedMap) {
        this.map = linkedMap;
    }

    @Override
    public final boolean add(V element) {
        // Rejects every element, because a bare value has no key to insert under.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    @Override
    public final Iterator<V> iterator() {
        // Iteration walks the builder through its values iterator.
        return new PersistentOrderedMapBuilderValuesIterator<>(this.map);
    }

    @Override
    public final int getSize() {
        // Each entry holds one value, so the entry count is the value count, duplicates included.
        return this.map.getEntries().size();
    }
}
