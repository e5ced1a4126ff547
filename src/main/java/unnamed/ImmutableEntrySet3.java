/*
 * Presents an ImmutableRegularMap's entries as a set. Iteration and array copying both go through
 * an ImmutableEntryList over the map, which is built on first use and kept in cachedAsList for
 * later calls. Membership is answered by looking the entry's key up in the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Entry set backed by map. Its size is the map's size.
 */
public final class ImmutableEntrySet3 extends ImmutableSetBase {
    public final transient ImmutableRegularMap map;
    public final transient Object[] values;
    public final transient int size;

    public ImmutableEntrySet3(ImmutableRegularMap backingMap, Object[] objArr) {
        this.map = backingMap;
        this.values = objArr;
        // Read once here, so size() returns this stored count rather than asking the map each
        // time.
        this.size = backingMap.size;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        ImmutableList5 list = this.cachedAsList;
        if (list == null) {
            list = new ImmutableEntryList(this.map);
            this.cachedAsList = list;
        }
        return list.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object key) {
        if (key instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) key;
            Object k = entry.getKey();
            Object v = entry.getValue();
            // An entry with a null value is always reported absent; otherwise it is present when
            // the map's value for its key equals it, e.g. (a, 1) against a map holding a to 1.
            if (v != null && v.equals(this.map.get(k))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ImmutableList5 list = this.cachedAsList;
        if (list == null) {
            list = new ImmutableEntryList(this.map);
            this.cachedAsList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
