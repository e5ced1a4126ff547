/*
 * Presents the map's key/value pairs as a read-only indexed list of entries, read from the map's
 * flat values array, where pair i sits at slots 2i and 2i+1.
 */
package unnamed;

import java.util.AbstractMap;

public final class ImmutableEntrySet extends ImmutableList5 {
    public final ImmutableEntrySet3 map;

    public ImmutableEntrySet(ImmutableEntrySet3 map) {
        this.map = map;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final Object get(int i) {
        ImmutableEntrySet3 entries = this.map;
        IndexChecks.checkElementIndex(i, entries.size);
        Object[] objArr = entries.values;
        // Keys and values alternate, so entry 3 takes its key from slot 6 and its value from slot
        // 7.
        int i2 = i + i;
        Object obj = objArr[i2];
        // A null key or value throws NullPointerException through getClass() instead of producing
        // an entry.
        obj.getClass();
        Object obj2 = objArr[i2 + 1];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
