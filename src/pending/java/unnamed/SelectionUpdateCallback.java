/*
 * Callback that writes each received CacheValue into the state only when shouldUpdate is true;
 * otherwise the value is dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionUpdateCallback implements Function1 {
    public final boolean shouldUpdate;
    public final upe state;

    public SelectionUpdateCallback(upe state, boolean shouldUpdate) {
        this.shouldUpdate = shouldUpdate;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        CacheValue value = (CacheValue) arg;
        if (this.shouldUpdate) {
            this.state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
