/*
 * Adapts a no-argument callback so that invoking it runs the callback and returns Unit instead of
 * the callback's own result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeThenUnit2 implements Function0 {
    public final Function0 callback;

    public InvokeThenUnit2(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
