package unnamed;

/**
 * Adds nothing to BaseKeyedMap except fixing its third type parameter to the key type.
 */
public final class KeyedArrayMap<K, V> extends BaseKeyedMap<K, V, K> {
    public KeyedArrayMap(PersistentNode2 persistentNode, TrieIterator2[] trieIteratorState) {
        super(persistentNode, trieIteratorState);
    }
}
