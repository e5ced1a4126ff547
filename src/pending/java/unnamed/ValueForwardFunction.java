/*
 * For each packed offset, looks the offset up in the state holder's current cache value and passes
 * the result to the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueForwardFunction implements Function1 {
    public final StateHolder valueSource;
    public final Function1 callback;

    public ValueForwardFunction(StateHolder valueSource, Function1 onSizeChanged) {
        this.valueSource = valueSource;
        this.callback = onSizeChanged;
    }

    @Override
    public final Object invoke(Object obj) {
        PackedOffset offset = (PackedOffset) obj;
        CacheValue cacheValue = (CacheValue) valueSource.getValue();
        // With no cache value yet, the callback is not called at all.
        if (cacheValue != null) {
            long j = offset.packedValue;
            Integer num = cacheValue.lookup.find(j);
            callback.invoke(num);
        }
        return Unit.INSTANCE;
    }
}
