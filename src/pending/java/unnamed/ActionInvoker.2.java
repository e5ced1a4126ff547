package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped action, discards its result and returns Unit.
 */
public final class ActionInvoker implements Function0 {
    public final Function0 action;

    public ActionInvoker(Function0 action) {
        this.action = action;
    }

    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
