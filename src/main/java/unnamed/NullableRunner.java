/*
 * Wraps an optional action: invoking it runs the action when one was given, skips it when it is
 * null, and returns Unit either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableRunner implements Function0 {
    public final Function0 $action;

    public NullableRunner(Function0 function0) {
        this.$action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0 function0 = this.$action;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
