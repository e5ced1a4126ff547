/*
 * Entry-set view over an EntryMap in which every operation goes straight to the map, so writes
 * through the set land in the map, and size and iteration reflect it.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet3 extends AbstractSet {
    public final EntryMap map;

    public MapEntrySet3(EntryMap entryMap) {
        this.map = entryMap;
    }

    @Override
    public final boolean add(Object element) {
        Map.Entry entry = (Map.Entry) element;
        // An entry whose key already maps to an equal value is refused; one with a new value for
        // an existing key replaces that value and returns true.
        if (contains(entry)) {
            return false;
        }
        // Keys must be Comparable, or the cast fails before the put.
        Comparable comparable = (Comparable) entry.getKey();
        this.map.put(comparable, entry.getValue());
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        Map.Entry entry = (Map.Entry) element;
        Object current = this.map.get(entry.getKey());
        // Values match by identity first, then by equals called on the stored value.
        return current == entry.getValue() || (current != null && current.equals(entry.getValue()));
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final boolean remove(Object element) {
        Map.Entry entry = (Map.Entry) element;
        // Removal happens only when key and value both match, so an entry with a different value
        // leaves the map unchanged.
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }
}
