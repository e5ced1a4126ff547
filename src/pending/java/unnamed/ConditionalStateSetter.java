/*
 * Callback that writes an incoming CacheValue into the held ValueState only when shouldUpdate was
 * true at construction, and otherwise ignores it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionalStateSetter implements Function1 {
    public final boolean $shouldUpdate;
    public final ValueState $testState;

    public ConditionalStateSetter(ValueState valueState, boolean shouldUpdate) {
        this.$shouldUpdate = shouldUpdate;
        this.$testState = valueState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        CacheValue cacheValue = (CacheValue) arg;
        // Dereferences the argument so that a null value fails here with NullPointerException,
        // even when no update happens.
        cacheValue.getClass();
        if (this.$shouldUpdate) {
            this.$testState.setValue(cacheValue);
        }
        return Unit.INSTANCE;
    }
}
