/*
 * Argument checks and a map inversion. The two range checks throw IllegalArgumentException with a
 * message that names the value. invertMap builds a map from each Integer value to its String key
 * and keeps the source iteration order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class PreconditionUtils {
    public static final <T extends Comparable<? super T>> void requireAtLeast(T value, T minimumValue, String name) {
        // A null bound throws NullPointerException here; a null value fails later at compareTo.
        minimumValue.getClass();
        // Equal values pass. requireAtLeast(3, 5, "count") throws "count must not be less than 5,
        // currently 3.".
        if (value.compareTo(minimumValue) < 0) {
            throw new IllegalArgumentException((name + " must not be less than " + minimumValue + ", currently " + value + '.').toString());
        }
    }

    public static final <T extends Comparable<? super T>> void requireAtMost(T value, T maximumValue, String name) {
        maximumValue.getClass();
        if (value.compareTo(maximumValue) > 0) {
            throw new IllegalArgumentException((name + " must not be more than " + maximumValue + ", currently " + value + '.').toString());
        }
    }

    public static final LinkedHashMap invertMap(Map map) {
        Iterable mapEntries = (Iterable) map.entrySet();
        // Capacity comes from the entry count, with 10 assumed when the size is unknown, and is
        // never set below 16.
        int initialCapacity = MapCapacity.mapCapacity(CollectionsKt.collectionSizeOrDefault(mapEntries, 10));
        LinkedHashMap invertedMap = new LinkedHashMap(initialCapacity < 16 ? 16 : initialCapacity);
        for (Object entry : mapEntries) {
            Map.Entry mapEntry = (Map.Entry) entry;
            // Duplicate values keep the key of the last entry visited, because put overwrites.
            invertedMap.put(((Number) mapEntry.getValue()).intValue(), (String) mapEntry.getKey());
        }
        return invertedMap;
    }
}
