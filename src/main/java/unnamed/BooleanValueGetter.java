/*
 * Adapts a Compose State into a no-argument function: each invoke reads the state, casts it to
 * Boolean and unboxes it, so a null value throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanValueGetter implements Function0 {
    public final androidx.compose.runtime.State stateFlow;

    public BooleanValueGetter(androidx.compose.runtime.State valueHolder) {
        this.stateFlow = valueHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Boolean bool = (Boolean) this.stateFlow.getValue();
        bool.booleanValue();
        return bool;
    }
}
