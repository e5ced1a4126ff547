/*
 * Runs the wrapped action if there is one and does nothing when it is null, returning Unit either
 * way, so callers need no null check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableInvoker implements Function0 {
    public final Function0 action;

    public NullableInvoker(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = this.action;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
