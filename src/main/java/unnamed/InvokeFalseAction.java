/*
 * Wraps a one-argument callback as a no-argument function: each invoke passes Boolean.FALSE to it
 * and returns Unit, discarding the callback's own result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeFalseAction implements Function0 {

    public final Function1 callback;

    public InvokeFalseAction(Function1 function1) {
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
