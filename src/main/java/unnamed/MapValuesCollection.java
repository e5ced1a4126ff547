/*
 * Read-only view of a persistent ordered map's values: size and membership are answered by the map
 * itself, and iteration walks the map through ReadOnlyIterator2.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMap;

import java.util.Iterator;

import kotlin.collections.AbstractCollection;

public final class MapValuesCollection<K, V> extends AbstractCollection<V> {
    public final PersistentOrderedMap<K, V> map;

    public MapValuesCollection(PersistentOrderedMap<K, V> map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean contains(Object element) {
        // Membership is by value, so the answer depends on the map's value comparison, not on
        // keys.
        return this.map.containsValue(element);
    }

    @Override
    public final Iterator<V> iterator() {
        // A new iterator over the current map is built for each call.
        return new ReadOnlyIterator2<>(this.map);
    }
}
