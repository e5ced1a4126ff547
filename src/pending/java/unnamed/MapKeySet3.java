package unnamed;

import java.util.Iterator;

import kotlin.collections.AbstractSet;

/**
 * A key view backed by the map, so it reflects the map it wraps.
 */
public final class MapKeySet3<K, V> extends AbstractSet<K> {

    public final ImmutableHashMap<K, V> map;

    @Override
    public final int getSize() {
        // Size is the map's entry count.
        return this.map.getEntryCount();
    }

    public MapKeySet3(ImmutableHashMap<K, V> map) {
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator<K> iterator() {
        MapNode<K, V> root = this.map.root;
        // Every iterator call starts at the current root with eight newly allocated key iterators.
        KeyIterator[] iterators = new KeyIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new TrieKeyIterator<>();
        }
        return new ArrayBackedMap<>(root, iterators);
    }
}
