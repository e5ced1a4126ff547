/*
 * Zero-argument function object that sets its held mutable state to false each time it is invoked
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearBooleanStateAction implements Function0 {
    public final MutableState state;

    public ClearBooleanStateAction(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
