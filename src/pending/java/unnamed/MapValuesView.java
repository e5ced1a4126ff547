package unnamed;

import java.util.Iterator;

import kotlin.collections.AbstractCollection;

public final class MapValuesView<K, V> extends AbstractCollection<V> {
    public final PersistentHashMap2<K, V> map;

    public MapValuesView(final PersistentHashMap2<K, V> map) {
        this.map = map;
    }

    /**
     * Size is the map's element count; contains delegates to containsValue.
     */
    @Override
    public final int a() {
        return this.map.elementCount();
    }

    @Override
    public final boolean contains(final Object element) {
        return this.map.containsValue(element);
    }

    @Override
    public final Iterator<V> iterator() {
        MapTrieNode<K, V> root = this.map.root;
        // Each iterator gets eight fresh cursors, so separate iterations share no cursor state.
        NodeCursor[] cursors = new NodeCursor[8];
        for (int i = 0; i < 8; i++) {
            cursors[i] = new ValueCursor<>();
        }
        return new MapValuesIterator<>(root, cursors);
    }
}
