/*
 * Callback that sets the shared flag state back to false each time it runs and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction3 implements Function0 {
    public final MutableState flagState;

    public ResetFlagAction3(MutableState flagState) {
        this.flagState = flagState;
    }

    @Override
    public Object invoke() {
        flagState.setValue(false);
        return Unit.INSTANCE;
    }
}
