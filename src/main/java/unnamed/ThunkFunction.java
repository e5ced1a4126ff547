/*
 * Wraps a Function0 so that invoking it runs the wrapped action and returns Unit, discarding the
 * action's own result. Both switch branches do the same thing, so variant does not change the
 * outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkFunction implements Function0 {
    public final int variant;
    public final Function0 action;

    public ThunkFunction(int i, Function0 function0) {
        this.variant = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function0 tmp0 = this.action;
                tmp0.invoke();
                return Unit.INSTANCE;
            default:
                Function0 tmp02 = this.action;
                tmp02.invoke();
                return Unit.INSTANCE;
        }
    }
}
