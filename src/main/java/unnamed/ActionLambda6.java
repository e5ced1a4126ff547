/*
 * Wraps a Function0 so that invoking it runs the wrapped action, discards that result and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda6 implements Function0 {
    public final Function0 action;

    public ActionLambda6(Function0 function0) {
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
