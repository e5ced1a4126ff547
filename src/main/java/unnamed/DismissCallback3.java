/*
 * Wraps a one-argument callback as a no-argument function that, each time it runs, passes false to
 * that callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissCallback3 implements Function0 {
    public final Function1 callback;

    public DismissCallback3(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
