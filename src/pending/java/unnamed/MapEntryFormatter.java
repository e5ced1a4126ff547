/*
 * Formats one map entry as key=value text. When the key or the value is the owning map itself, it
 * writes "(this Map)" in its place.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;

public final class MapEntryFormatter implements Function1 {
    public final AbstractMap owner;

    public MapEntryFormatter(AbstractMap abstractMap) {
        this.owner = abstractMap;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object entryArg) {
        Map.Entry entry = (Map.Entry) entryArg;
        int sharedValue = AbstractMap.b_4;
        entry.getClass();
        StringBuilder builder = new StringBuilder();
        Object key = entry.getKey();
        AbstractMap abstractMap = this.owner;
        // The identity check catches a map that contains itself, where printing it would recurse.
        // Any other key goes through String.valueOf, so a null key prints as "null".
        builder.append(key == abstractMap ? "(this Map)" : String.valueOf(key)).append('=');
        Object value = entry.getValue();
        builder.append(value == abstractMap ? "(this Map)" : String.valueOf(value));
        return builder.toString();
    }
}
