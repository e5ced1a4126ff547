/*
 * No-argument callback that sets one Compose state to true and another to a boolean captured at
 * construction, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStatesAction implements Function0 {
    /**
     * Always receives Boolean.TRUE, whatever flag holds.
     */
    public final androidx.compose.runtime.MutableState targetState;
    public final androidx.compose.runtime.MutableState flagState;
    /**
     * Copied into flagState on every call; it never changes after construction.
     */
    public final boolean flag;

    public SetStatesAction(androidx.compose.runtime.MutableState mutableValue, androidx.compose.runtime.MutableState mutableValue2, boolean z) {
        this.targetState = mutableValue;
        this.flagState = mutableValue2;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // targetState is written before flagState.
        this.targetState.setValue(Boolean.TRUE);
        Boolean valueOf = Boolean.valueOf(this.flag);
        this.flagState.setValue(valueOf);
        return Unit.INSTANCE;
    }
}
