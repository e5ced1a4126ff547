package unnamed;

/**
 * Adds no behavior; everything is inherited, with the third type argument fixed to V.
 */
public final class ArrayBackedMap2<K, V> extends PersistentHashMapMutableIterator<K, V, V> {
    public ArrayBackedMap2(BaseBuilder builder, TrieIterator2[] trieIterators) {
        super(builder, trieIterators);
    }
}
