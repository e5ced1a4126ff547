/*
 * Wraps a no-argument callback as a one-argument function: invoke ignores its argument, runs the
 * callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter5 implements Function1 {
    public final Function0 callback;

    public CallbackAdapter5(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
