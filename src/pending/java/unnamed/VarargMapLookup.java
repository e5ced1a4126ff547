package unnamed;

/**
 * Adds no behaviour; the constructor passes both arguments straight to BaseKeyedMap.
 */
public final class VarargMapLookup<K, V> extends BaseKeyedMap<K, V, V> {
  public VarargMapLookup(PersistentNode2 context, TrieIterator2[] compareFn) {
    super(context, compareFn);
  }
}
