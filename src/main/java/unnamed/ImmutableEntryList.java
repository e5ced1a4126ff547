/*
 * Presents the key/value pairs of a map as a read-only list of entries, building each entry from
 * the map's flat array in which keys and values alternate.
 */
package unnamed;

import java.util.Objects;

import java.util.AbstractMap;

public final class ImmutableEntryList extends ImmutableList5 {
    public final ImmutableRegularMap map;

    public ImmutableEntryList(ImmutableRegularMap packedEntryMap) {
        super();
        this.map = packedEntryMap;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final Object get(int i) {
        ImmutableRegularMap entryMap = this.map;
        // The index is checked against the map's entry count, not the array length, so it must lie
        // in [0, size).
        IndexChecks.checkElementIndex(i, entryMap.size);
        Object[] objArr = entryMap.keysAndValues;
        // Entry i occupies slots 2i and 2i+1; for i = 3 the key is read from slot 6 and the value
        // from slot 7.
        int i2 = i + i;
        Object obj = objArr[i2];
        Objects.requireNonNull(obj);
        Object obj2 = objArr[i2 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
