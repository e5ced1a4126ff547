/*
 * Callback that sets the held MutableState to true on every invocation and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction3 implements Function0 {
    public final MutableState stateFlag;

    public SetTrueAction3(MutableState mutableState) {
        this.stateFlag = mutableState;
    }

    @Override
    public final Object invoke() {
        this.stateFlag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
