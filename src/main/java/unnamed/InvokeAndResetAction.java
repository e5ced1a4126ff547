/*
 * Zero-argument function that runs a stored two-argument action with a boxed index and item, then
 * sets a state holder to false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvokeAndResetAction implements Function0 {

    public final Function2 action;
    public final int index;
    public final Object item;
    public final MutableState state;

    public InvokeAndResetAction(Function2 function2, int i, Object obj, MutableState mutableState) {
        this.action = function2;
        this.index = i;
        this.item = obj;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke(Integer.valueOf(this.index), this.item);
        // Runs after the action returns, so the action still sees the earlier state; if the action
        // throws, the reset is skipped.
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
