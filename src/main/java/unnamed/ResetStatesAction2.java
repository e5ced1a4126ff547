/*
 * A no-argument callback that resets four mutable states passed in from outside. Two Boolean flags
 * go to false and the other two holders go to null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStatesAction2 implements Function0 {
    public final MutableState visibleState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState dataState;

    public ResetStatesAction2(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.visibleState = mutableState;
        this.loadingState = mutableState2;
        this.errorState = mutableState3;
        this.dataState = mutableState4;
    }

    @Override
    public final Object invoke() {
        // One Boolean instance serves both flags. Because the states are shared objects, every
        // reader of them sees the reset when invoke runs.
        Boolean bool = Boolean.FALSE;
        this.visibleState.setValue(bool);
        this.loadingState.setValue(bool);
        this.errorState.setValue(null);
        this.dataState.setValue(null);
        return Unit.INSTANCE;
    }
}
