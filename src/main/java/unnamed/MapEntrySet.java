/*
 * Live entry-set view over an ordered persistent map builder. Lookups, removals and clear go
 * straight to the builder, iteration uses the builder's own entry iterator, and adding entries is
 * refused.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.AbstractMapBuilderEntries;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapBuilderEntriesIterator;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet<K, V> extends AbstractMapBuilderEntries {

    public final PersistentOrderedMapBuilder<K, V> map;

    public MapEntrySet(PersistentOrderedMapBuilder<K, V> map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        return new PersistentOrderedMapBuilderEntriesIterator<>(this.map);
    }

    @Override
    public final int getSize() {
        // The size is read from the builder's underlying hash map builder rather than tracked
        // here, so it follows every change made through the map.
        return this.map.getHashMapBuilder$runtime().getSize();
    }

    @Override
    public final boolean removeEntry(Map.Entry element) {
        // The two-argument remove deletes the key only when it currently maps to this exact value.
        return this.map.remove(element.getKey(), element.getValue());
    }

    @Override
    public final boolean containsEntry(Map.Entry element) {
        Map map = this.map;
        // A null lookup is ambiguous, so containsKey separates a key mapped to null from an absent
        // key. For example, entry (k, null) matches only when k is present.
        Object value = map.get(element.getKey());
        return value != null ? value.equals(element.getValue()) : element.getValue() == null && map.containsKey(element.getKey());
    }
}
