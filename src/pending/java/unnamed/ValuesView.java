package unnamed;

import java.util.Iterator;

import kotlin.collections.AbstractMutableCollection;

public final class ValuesView<K, V>
extends AbstractMutableCollection<V> {
    public final HashMapBuilder<K, V> map;

    public ValuesView(HashMapBuilder<K, V> map) {
        this.map = map;
    }

    /**
     * Counts entries, so a value held under several keys is counted once per key.
     */
    @Override
    public final int getSize() {
        return this.map.entryCount();
    }

    /**
     * Values cannot be added without a key, so add always throws.
     */
    @Override
    public final boolean add(V element) {
        throw new UnsupportedOperationException();
    }

    /**
     * Clearing the view empties the backing map, keys included.
     */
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
        HashMapBuilder<K, V> map = this.map;
        // Each call allocates a fresh set of eight node iterators, so iterators never share state.
        TrieNodeIterator[] nodeIterators = new TrieNodeIterator[8];
        for (int i = 0; i < 8; i++) {
            nodeIterators[i] = new TrieNodeValuesIterator<>();
        }
        return new ValueIterator<>(map, nodeIterators);
    }
}
