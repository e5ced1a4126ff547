/*
 * Caches values under string keys built from a key builder plus arguments. Every stored key, and
 * every key read back with a non-null value, is also recorded in a second insertion-ordered map.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyedCache {
    public Map<String, Object> values = new LinkedHashMap<>();
    public LinkedHashMap accessedEntries = new LinkedHashMap<>();

    public static final class KeyBuilder {
        public final String buildKey(Object... objArr) {
            // The key is the builder's hash code followed by the arguments, all joined by ", ".
            // For example, hash 42 with 1 and "a" gives "42, 1, a". The same arguments under
            // another builder instance therefore normally map to a different key.
            return kotlin.collections.ArraysKt.joinToString(objArr, ", ", hashCode() + ", ", "", -1, "...", null);
        }
    }

    public final <T> T getCached(KeyBuilder keyBuilder, Object... objArr) {
        String key = keyBuilder.buildKey(Arrays.copyOf(objArr, objArr.length));
        Object obj = this.values.get(key);
        // A stored null is indistinguishable from a miss and is not recorded.
        if (obj != null) {
            this.accessedEntries.put(key, obj);
        }
        return (T) obj;
    }

    public final void putCached(KeyBuilder keyBuilder, Object[] objArr, Object obj) {
        String key = keyBuilder.buildKey(Arrays.copyOf(objArr, objArr.length));
        this.values.put(key, obj);
        this.accessedEntries.put(key, obj);
    }
}
