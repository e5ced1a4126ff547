package unnamed;

import java.util.Iterator;

import kotlin.collections.AbstractMutableSet;

/**
 * Live key view of the builder: clear and remove change the underlying map.
 */
public final class MapKeySet2<K, V> extends AbstractMutableSet<K> {
    public final BaseBuilder<K, V> map;

    public MapKeySet2(BaseBuilder<K, V> baseBuilder) {
        this.map = baseBuilder;
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean add(K element) {
        // A key cannot be added without a value.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final Iterator<K> iterator() {
        // Each call builds fresh iterator objects, so concurrent iterators share no state.
        TrieIterator2[] nodeIterators = new TrieIterator2[8];
        for (int i = 0; i < 8; i++) {
            nodeIterators[i] = new KeyIterator2<>();
        }
        return new KeySetIterator<>(this.map, nodeIterators);
    }

    @Override
    public final boolean remove(Object element) {
        BaseBuilder<K, V> baseBuilder = this.map;
        // The containsKey check first makes the return value report whether a key was present.
        if (baseBuilder.containsKey(element)) {
            baseBuilder.remove(element);
            return true;
        }
        return false;
    }
}
