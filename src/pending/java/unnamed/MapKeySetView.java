package unnamed;

import java.util.Iterator;

import kotlin.collections.AbstractMutableSet;

/**
 * Live key view of a LinkedMap. Size and lookups read the backing store, while clear and remove
 * write through to the map.
 */
public final class MapKeySetView<K, V> extends AbstractMutableSet<K> {

    public final LinkedMap<K, V> map;

    public MapKeySetView(LinkedMap<K, V> map) {
        this.map = map;
    }

    @Override
    public final int a() {
        return this.map.backing.count();
    }

    @Override
    public final boolean add(K element) {
        // Adding is unsupported because a key alone carries no value.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.backing.containsKey(element);
    }

    @Override
    public final Iterator<K> iterator() {
        return new KeyIterator<>(this.map);
    }

    @Override
    public final boolean remove(Object element) {
        LinkedMap<K, V> linkedMap = this.map;
        // An absent key returns false without touching the map.
        if (!linkedMap.backing.containsKey(element)) {
            return false;
        }
        linkedMap.remove(element);
        return true;
    }
}
