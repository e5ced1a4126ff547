/*
 * Wraps a Function0, runs it on each invoke, discards its result and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction0Adapter implements Function0 {
    public final Function0 action;

    public UnitFunction0Adapter(Function0 action) {
        super();
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
