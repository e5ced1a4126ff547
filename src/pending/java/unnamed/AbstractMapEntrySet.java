/*
 * Entry-set base whose membership, hash and size all read the list field of ListWrapper. Every
 * method casts this to ListWrapper, so an instance that is not one fails with ClassCastException.
 */
package unnamed;

import java.util.Map;

public abstract class AbstractMapEntrySet extends ImmutableEntrySetBase {
    @Override // java.util.Collection, java.util.AbstractCollection, java.util.Set
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // A missing key and a null mapped value both count as absent, so an entry whose value
            // is null is never contained.
            Object obj2 = ((ListWrapper) this).list.get(entry.getKey());
            if (obj2 != null && obj2.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.ImmutableEntrySetBase
    public final boolean isView() {
        return false;
    }

    @Override
    public final int hashCode() {
        return HashUtils.setHashCode(((ListWrapper) this).list.entrySet());
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return ((ListWrapper) this).list.entries.size();
    }
}
