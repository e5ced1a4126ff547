/*
 * Immutable map of exactly one pair, with the key in entries[0] and the value in entries[1]; get
 * compares against that one key and entrySet wraps the same array with a count of one.
 */
package unnamed;

import java.util.Set;

public final class SingletonImmutableMap extends BaseImmutableMap {
    public final transient Object[] entries;

    public SingletonImmutableMap(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(Object key) {
        Object result = null;
        // A null key always misses, and because getClass dereferences the stored key and value, a
        // null entry throws during lookup.
        if (key != null) {
            Object[] entries = this.entries;
            Object firstKey = entries[0];
            firstKey.getClass();
            if (firstKey.equals(key)) {
                Object secondValue = entries[1];
                secondValue.getClass();
                result = secondValue;
            }
        }
        if (result == null) {
            return null;
        } else {
            return result;
        }
    }

    @Override
    public final Set entrySet() {
        return new ImmutableEntrySet2(this, this.entries, 1);
    }

    @Override
    public int size() {
        return 1;
    }
}
