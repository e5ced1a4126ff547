package unnamed;

import java.util.Collections;

import java.util.HashMap;
import java.util.Map;

public final class ImmutableMaps {

    /**
     * Keys and values are shared, not copied. A null map fails in the HashMap constructor.
     */
    public static <K, V> Map<K, V> unmodifiableCopy(HashMap<K, V> inputMap) {
        // Create a shallow copy of the source map
        Map<K, V> copy = new HashMap<>(inputMap);
        // Return an unmodifiable view of the copied map
        return Collections.unmodifiableMap(copy);
    }
}
