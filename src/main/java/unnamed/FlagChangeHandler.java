/*
 * Looks up the boolean flag for an integer key in the stored map and passes the key and its value
 * to the callback as a Pair.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagChangeHandler implements Function1 {
    public final Function1 callback;
    public final Map flags;

    public FlagChangeHandler(Map map, Function1 function1) {
        this.callback = function1;
        this.flags = map;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer key = (Integer) obj;
        // Unboxing rejects a null key with NullPointerException before the lookup.
        key.intValue();
        Boolean it = (Boolean) this.flags.get(key);
        // A missing key or a null entry counts as false, so the callback always gets a non-null
        // Boolean; for example, an absent key 3 gives Pair(3, false).
        Boolean enabled = it != null ? it.booleanValue() : false;
        Pair pair = new Pair<>(key, enabled);
        this.callback.invoke(pair);
        return Unit.INSTANCE;
    }
}
