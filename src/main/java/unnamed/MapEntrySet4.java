/*
 * Presents a PersistentHashMap's entries as a read-only set. Size and iteration go straight to the
 * map and its root node, and contains compares both key and value.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapEntriesIterator;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.AbstractSet;

public final class MapEntrySet4<K, V> extends AbstractSet<Map.Entry<? extends K, ? extends V>> {
    public final PersistentHashMap<K, V> map;

    public MapEntrySet4(PersistentHashMap<K, V> hashMap) {
        this.map = hashMap;
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        PersistentHashMap<K, V> hashMap = this.map;
        hashMap.getClass();
        V v = hashMap.get(entry.getKey());
        // A null from get means either an absent key or a key mapped to null, so for an entry (k,
        // null) containsKey decides. A non-null stored value must equal the entry's value.
        if (v != null) {
            return v.equals(entry.getValue());
        }
        return entry.getValue() == null && hashMap.containsKey(entry.getKey());
    }

    @Override
    public final Iterator<Map.Entry<? extends K, ? extends V>> iterator() {
        return new PersistentHashMapEntriesIterator(this.map.getNode$runtime());
    }
}
