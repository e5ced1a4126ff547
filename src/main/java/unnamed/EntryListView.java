package unnamed;

import java.util.AbstractMap;

/**
 * List view over the entries of an entry set whose keys and values alternate in one array: entry
 * i is built from slots 2i and 2i+1.
 */
public final class EntryListView extends ImmutableList5 {
    public final ImmutableEntrySet2 entrySet;

    public EntryListView(ImmutableEntrySet2 entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final Object get(int index) {
        ImmutableEntrySet2 set = this.entrySet;
        IndexChecks.checkElementIndex(index, set.entryCount);
        Object[] entries = set.entries;
        Object key = entries[index + index];
        key.getClass();
        Object value = entries[index + index + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.entrySet.entryCount;
    }
}
