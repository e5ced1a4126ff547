/*
 * Adapts the Function1 callback to a no-argument Function0: each invoke passes
 * PlayerAction.ImmersionMode.INSTANCE to onAction and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithDefaultAction implements Function0 {
    public final Function1 onAction;

    public InvokeWithDefaultAction(Function1 function1) {
        this.onAction = function1;
    }

    @Override
    public final Object invoke() {
        this.onAction.invoke(PlayerAction.ImmersionMode.INSTANCE);
        return Unit.INSTANCE;
    }
}
