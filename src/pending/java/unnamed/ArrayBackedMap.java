package unnamed;

/**
 * Adds no behaviour; it only fixes the iterator's third type parameter to K.
 */
public final class ArrayBackedMap<K, V> extends TrieMapIterator<K, V, K> {
    public ArrayBackedMap(MapTrieNode node, MapTrieCursor[] cursors) {
        super(node, cursors);
    }
}
