package unnamed;

public final class ArrayMapEntries<K, V> extends PersistentMapMutableIterator<K, V, V> {
    /**
     * Passes V as the third type argument and adds nothing else.
     */
    public ArrayMapEntries(PersistentHashMap3 persistentHashMap3, TrieBucket[] trieBucketArr) {
        super(persistentHashMap3, trieBucketArr);
    }
}
