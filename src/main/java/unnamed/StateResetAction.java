/*
 * A no-argument Kotlin function that resets one MutableState, choosing the reset value by the kind
 * fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final int kind;
    public final MutableState stateHolder;

    public StateResetAction(int i, MutableState mutableState) {
        this.kind = i;
        this.stateHolder = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 writes false and any other kind writes ErrorState.NONE, so the holder passed in
        // must accept the value its kind writes.
        switch (this.kind) {
            case 0:
                this.stateHolder.setValue(false);
                return Unit.INSTANCE;
            default:
                this.stateHolder.setValue(ErrorState.NONE);
                return Unit.INSTANCE;
        }
    }
}
