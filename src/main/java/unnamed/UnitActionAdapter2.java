/*
 * Wraps a no-argument function so that invoking the wrapper runs the function, discards its result
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionAdapter2 implements Function0 {
    public final Function0 action;

    public UnitActionAdapter2(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
