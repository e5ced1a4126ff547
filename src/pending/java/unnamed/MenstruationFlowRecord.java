/*
 * A StateHolder with no instance state: provide returns null, every instance equals every other,
 * all hash to 0, and all print the same fixed text. Its static setup maps the names light, medium
 * and heavy to levels 1, 2 and 3, and builds a level-to-name map from that.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class MenstruationFlowRecord implements StateHolder {
    public static final Map<String, Integer> FLOW_LEVELS = MapOps.mapOf(new Pair("light", 1), new Pair("medium", 2), new Pair("heavy", 3));

    static {
        Iterable<Map.Entry<String, Integer>> iterable = FLOW_LEVELS.entrySet();
        // The reverse map's initial capacity comes from capacityFor on the entry count, which is
        // three here, and is never below 16.
        int capacity = MapCapacity.capacityFor(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        // Reverse lookup from flow value to name
        Map reversed = new LinkedHashMap(capacity);
        for (Map.Entry<String, Integer> entry : iterable) {
            // Levels 1 to 3 are distinct, so each maps back to a single name. A repeated level
            // would keep the name seen last.
            reversed.put(Integer.valueOf(((Number) entry.getValue()).intValue()), entry.getKey());
        }
    }

    @Override // unnamed.StateHolder
    public final ProvidedRecord provide() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenstruationFlowRecord)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "MenstruationFlowRecord(time=null, zoneOffset=null, flow=0, metadata=null)";
    }
}
