/*
 * Adapts a target object to a no-argument Kotlin function whose action is chosen by mode: mode 0
 * calls the target as a Function0, and any other mode sets the target MutableState to true; both
 * return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackFunction0 implements Function0 {
    public final Object target;
    public final int mode;

    public CallbackFunction0(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                ((MutableState) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
