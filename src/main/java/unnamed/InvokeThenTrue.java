/*
 * Wraps a no-argument function so that calling it runs the wrapped action, drops that action's
 * return value and returns Boolean.TRUE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InvokeThenTrue implements Function0 {
    public final Function0 action;

    public InvokeThenTrue(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Boolean.TRUE;
    }
}
