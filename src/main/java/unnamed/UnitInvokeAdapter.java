/*
 * Adapts a no-argument function to one that discards the function's result and returns Unit after
 * running it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitInvokeAdapter implements Function0 {
    public final Function0 action;

    public UnitInvokeAdapter(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
