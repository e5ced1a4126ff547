package unnamed;

/**
 * Adds no behavior of its own; it only fixes the third type argument of HashTrieIterator to V.
 */
public final class HashTrieEntryIterator<K, V> extends HashTrieIterator<K, V, V> {
    public HashTrieEntryIterator(TrieNode trieNode, TrieBucket[] trieBucketArr) {
        super(trieNode, trieBucketArr);
    }
}
