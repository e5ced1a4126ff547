/*
 * Sets visibleState to false first and only then runs the wrapped action, so the action already
 * sees the hidden state, and an exception from it leaves the state false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideThenInvokeLambda implements Function0 {
    public final Function0 action;
    public final MutableValueState visibleState;

    public HideThenInvokeLambda(MutableValueState mutableState, Function0 function0) {
        this.action = function0;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        this.visibleState.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.a;
    }
}
