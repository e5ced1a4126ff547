/*
 * Takes a Map whose values are iterables and returns one list of all their elements, in values()
 * order.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MapValuesFlattener implements Function1 {
    public Object invoke(Object obj) {
        Map it = (Map) obj;
        it.getClass();
        return CollectionsKt.flatten(it.values());
    }
}
