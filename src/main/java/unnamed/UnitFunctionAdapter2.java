/*
 * Wraps a Function0 and runs it, discarding its result and always returning Unit instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunctionAdapter2 implements Function0 {
    public final Function0 action;

    public UnitFunctionAdapter2(Function0 function0) {
        this.action = function0;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
