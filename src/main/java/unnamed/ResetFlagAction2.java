/*
 * Zero-argument action that writes false into the MutableState it was built with and returns Unit.
 * The flag is shared with whoever passed it in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction2 implements Function0 {
    public final int mode;
    public final MutableState flag;

    public ResetFlagAction2(int newVal, MutableState mutableState) {
        this.mode = newVal;
        this.flag = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.flag;
        // Both mode values do the same write, so any int is accepted.
        switch (this.mode) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
