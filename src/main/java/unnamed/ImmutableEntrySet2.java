/*
 * Presents a map's entries as a set whose size is the stored count, not the array length.
 * Iteration and array copying both go through one EntryListView, built lazily and cached in
 * cachedAsList. Membership is checked against the map, not the entry array.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet2 extends ImmutableSetBase {
    public final transient Object[] entries;
    public final transient BaseImmutableMap map;
    public final transient int entryCount;

    public ImmutableEntrySet2(BaseImmutableMap map, Object[] objArr, int entryCount) {
        this.map = map;
        this.entries = objArr;
        this.entryCount = entryCount;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        ImmutableList5 listView = this.cachedAsList;
        if (listView == null) {
            listView = new EntryListView(this);
            this.cachedAsList = listView;
        }
        return listView.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null value never matches, so an entry holding null returns false. Otherwise the
            // value must equal what the map returns for the key.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ImmutableList5 listView = this.cachedAsList;
        if (listView == null) {
            listView = new EntryListView(this);
            this.cachedAsList = listView;
        }
        return listView.listIterator(0);
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}
