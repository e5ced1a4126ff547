/*
 * Wraps another zero-argument function as an action: invoke calls the wrapped function once,
 * ignores its result and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDelegateAction implements Function0 {
    public final int mode;
    public final Function0 instanceFactory;

    public InvokeDelegateAction(int newVal, Function0 function0) {
        this.mode = newVal;
        this.instanceFactory = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0 function0 = this.instanceFactory;
        // Both mode values follow the same path, so any int gives the same behaviour.
        switch (this.mode) {
            case 0:
                function0.invoke();
                return Unit.INSTANCE;
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
