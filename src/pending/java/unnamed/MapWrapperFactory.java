/*
 * One-argument function that casts its input to Map and wraps it in a new jmj.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MapWrapperFactory implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        Map map = (Map) it;
        return new jmj(map);
    }
}
