package unnamed;

import java.util.Map;

/**
 * Variant of the base keyed map whose elements are map entries.
 */
public final class EntryArrayMap<K, V> extends BaseKeyedMap<K, V, Map.Entry<? extends K, ? extends V>> {
    public EntryArrayMap(PersistentNode2 persistentNode, TrieIterator2[] trieIterator2Arr) {
        super(persistentNode, trieIterator2Arr);
    }
}
