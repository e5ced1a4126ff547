/*
 * Pairs an Integer key with its Boolean flag from the held map and returns a (key, state) Pair.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class BooleanMapLookup implements Function1 {
    public final Map flags;

    public BooleanMapLookup(Map flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        num.intValue();
        Boolean b = (Boolean) this.flags.get(num);
        // A key that is missing from the map, or mapped to null, yields false instead of failing.
        boolean state = false;
        if (b != null) {
            state = b.booleanValue();
        }
        return new Pair<>(num, Boolean.valueOf(state));
    }
}
