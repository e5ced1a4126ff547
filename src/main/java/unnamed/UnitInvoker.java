/*
 * Wraps a no-argument function so that calling it runs that function, drops its result and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitInvoker implements Function0 {
    public final Function0 action;

    public UnitInvoker(Function0 function0) {
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
