/*
 * Entry iterator over a KeyValueStore whose select ignores its first argument and returns the
 * second.
 */
package unnamed;

public final class ReplaceSelector extends KeyValueStore<Object, Object>.EntryIterator<Object> {
    public ReplaceSelector(KeyValueStore keyValueStore) {
        keyValueStore.super();
    }

    @Override
    public final Object select(Object obj, Object obj2) {
        return obj2;
    }
}
