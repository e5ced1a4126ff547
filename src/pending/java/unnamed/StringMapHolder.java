/*
 * A value wrapper around a string map. equals, hashCode and toString all delegate to the map, so
 * holders with equal maps compare equal and hash alike.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.HashMap;
import java.util.Map;

public final class StringMapHolder {

    public static final StringMapHolder EMPTY;
    public final Map<String, String> map;

    @Override
    public final String toString() {
        return this.map.toString();
    }

    static {
        // EMPTY wraps an unmodifiable view of a local map that nothing else references, so it
        // stays empty.
        HashMap hashMap = new HashMap();
        EMPTY = new StringMapHolder(DesugarCollections.unmodifiableMap(hashMap));
    }

    /**
     * The map is stored as given, not copied, so later changes to it show up in equals, hashCode
     * and toString.
     */
    public StringMapHolder(Map map) {
        this.map = map;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof StringMapHolder)) {
            return false;
        }
        return this.map.equals(((StringMapHolder) other).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }
}
