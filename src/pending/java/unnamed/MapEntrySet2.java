/*
 * Entry-set view over a BackingMap: every operation reads or writes the map directly, so changes
 * made through the set and through the map show in both. An entry counts as present when the map's
 * value for its key equals the entry's value, with null matching null. add, contains and remove
 * all rely on this test.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet2 extends AbstractSet {
    public final BackingMap backingMap;

    public MapEntrySet2(BackingMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        // add returns false for an entry already present with the same value. A key present with a
        // different value is overwritten through putEntry, and add returns true.
        Map.Entry entry = (Map.Entry) obj;
        if (contains(entry)) {
            return false;
        }
        // Keys must be MessageField, or the cast throws ClassCastException.
        MessageField messageField = (MessageField) entry.getKey();
        Object value = entry.getValue();
        this.backingMap.putEntry(messageField, value);
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        this.backingMap.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object obj2 = this.backingMap.get(key);
        Object value = entry.getValue();
        // Map value "a" and entry value "a" match through equals; a map value of null and an entry
        // value of null match through ==.
        return obj2 == value || (obj2 != null && obj2.equals(value));
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.Collection, java.util.Set
    public final Iterator iterator() {
        return new MapEntryIterator(this.backingMap);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (contains(entry)) {
            this.backingMap.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return this.backingMap.size();
    }
}
