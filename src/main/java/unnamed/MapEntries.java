/*
 * Tests whether a mutable map holds a given key and value pair.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.AbstractMutableMap;

public final class MapEntries {
    public static boolean containsEntry(AbstractMutableMap _this, Map.Entry entry) {
        Object ourValue = _this.get(entry.getKey());
        if (ourValue != null) {
            return ourValue.equals(entry.getValue());
        } else {
            return entry.getValue() == null && _this.containsKey(entry.getKey());
        }
    }
}
