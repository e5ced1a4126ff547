/*
 * Adapts a stored no-argument action to Function0. Every mode value, whether 0, 1 or any other,
 * invokes the action once and returns Unit, so mode does not change the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackRunner3 implements Function0 {
    public final int mode;
    public final Function0 action;

    public CallbackRunner3(int i, Function0 function0) {
        this.mode = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
