/*
 * Adapts a callback taking an (index, flag) pair into one taking a boxed int index: it looks the
 * index up in the flag map and forwards the pair, treating a missing entry as false.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedFlagCallback implements Function1 {
    public final Function1 callback;
    public final Map flags;

    public IndexedFlagCallback(Map flags, Function1 callback) {
        this.callback = callback;
        this.flags = flags;
    }

    public final Object invoke(Object obj) {
        // Unboxing throws if the argument is null or not an Integer.
        int intValue = ((Integer) obj).intValue();
        Map map = flags;
        Boolean bool = (Boolean) map.get(Integer.valueOf(intValue));
        // A null or absent map value becomes false, so index 3 with no entry sends Pair(3, false).
        boolean booleanValue = bool != null ? bool.booleanValue() : false;
        Pair pair = new Pair(Integer.valueOf(intValue), Boolean.valueOf(booleanValue));
        callback.invoke(pair);
        return Unit.INSTANCE;
    }
}
