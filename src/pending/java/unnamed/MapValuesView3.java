package unnamed;

import java.util.Iterator;

import kotlin.collections.AbstractMutableCollection;

/**
 * Live view of the map's values. clear empties the whole map, and add always throws because a
 * value cannot be added without a key.
 */
public final class MapValuesView3<K, V> extends AbstractMutableCollection<V> {
    public final LinkedMap<K, V> map;

    public MapValuesView3(LinkedMap<K, V> linkedMap) {
        this.map = linkedMap;
    }

    @Override
    public final boolean add(V element) {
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
        return new ValueIterator<>(this.map);
    }

    @Override
    public final int a() {
        // Counts entries, one value per entry, so duplicate values are all counted.
        return this.map.entries.size();
    }
}
