/*
 * Immutable hash map backed by a PersistentNode2 tree plus a stored size. Reads hash the key and
 * search from the root at shift 0. putEntry returns a new map built on the node from the put
 * result instead of changing this one. The entry, key and value views and the builder are each
 * constructed from this instance.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.collections.AbstractMap;

public class PersistentHashMap2<K, V> extends AbstractMap<K, V> implements PersistentMap<K, V> {
    public static final PersistentHashMap2 EMPTY = new PersistentHashMap2<>(PersistentNode2.EMPTY, 0);
    public final PersistentNode2<K, V> root;
    public final int size;

    public PersistentHashMap2(PersistentNode2<K, V> persistentNode2, int i) {
        this.root = persistentNode2;
        this.size = i;
    }

    @Override
    public final Set<Map.Entry<K, V>> getEntries() {
        return new EntrySet<>(this);
    }

    @Override
    public V get(Object obj) {
        // A null key hashes as 0, the same rule containsKey and putEntry use, so a null key is
        // looked up where it was stored.
        return (V) this.root.get(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    @Override
    public final Set getKeys() {
        return new PersistentHashMapKeys<>(this);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Collection getValues() {
        return new MapValuesView<>(this);
    }

    @Override
    public boolean containsKey(Object obj) {
        return this.root.containsKey(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    public BaseBuilder<K, V> newBuilder() {
        return new BaseBuilder<>(this);
    }

    @Override
    public PersistentMap.MapBuilder2 builder() {
        return newBuilder();
    }

    public final PersistentHashMap2 putEntry(Object key, ValueHolder value) {
        int hash = key != null ? key.hashCode() : 0;
        PersistentNode2.ModificationResult result = this.root.put(key, hash, 0, value);
        // A null result means the put changed nothing, so this same instance is returned.
        if (result == null) {
            return this;
        }
        // sizeDelta adjusts the count; e.g. size 3 with sizeDelta 1 gives 4.
        return new PersistentHashMap2<>(result.node, this.size + result.sizeDelta);
    }
}
