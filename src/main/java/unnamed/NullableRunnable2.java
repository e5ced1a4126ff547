/*
 * Wraps a possibly null Function0 so that invoking it runs the action only when one is present,
 * and returns Unit either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableRunnable2 implements Function0 {
    public final Function0 action;

    public NullableRunnable2(Function0 action) {
        this.action = action;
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
