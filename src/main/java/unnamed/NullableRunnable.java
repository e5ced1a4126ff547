/*
 * Wraps an optional Function0: invoking it runs the wrapped action when one was given, does
 * nothing when it is null, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableRunnable implements Function0 {
    public final Function0 action;

    public NullableRunnable(Function0 function0) {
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
