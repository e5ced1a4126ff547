package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Entry view backed by the map. Clear and remove write through to it, and add is not supported.
 */
public final class MapEntrySet<K, V> extends AbstractEntrySet {

    public final LinkedMap<K, V> map;

    public MapEntrySet(LinkedMap<K, V> map) {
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
        return new MapEntryIterator<>(this.map);
    }

    @Override
    public final int getSize() {
        // Size comes from the backing map, not from iterating entries.
        return this.map.backingMap.getSize();
    }

    @Override
    public final boolean removeEntry(Map.Entry element) {
        return this.map.remove(element.getKey(), element.getValue());
    }

    @Override
    public final boolean contains(Map.Entry element) {
        Map map = this.map;
        Object value = map.get(element.getKey());
        // A null value counts as contained only if the key is present, so an absent key differs
        // from a key mapped to null.
        return value != null ? value.equals(element.getValue()) : element.getValue() == null && map.containsKey(element.getKey());
    }
}
