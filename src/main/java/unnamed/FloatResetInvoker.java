/*
 * One-argument function that takes the animator's current float on each call, resets the animator
 * to zero, and passes the taken value on to the wrapped callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatResetInvoker implements Function1 {
    public final FloatZeroAnimator state;
    public final Function1 callback;

    public FloatResetInvoker(FloatZeroAnimator floatZeroAnimator, Function1 function1) {
        this.state = floatZeroAnimator;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Long) obj).getClass();
        FloatZeroAnimator floatZeroAnimator = this.state;
        float value = floatZeroAnimator.currentValue;
        // The reset happens before the callback runs, so a callback that reads currentValue sees
        // zero.
        floatZeroAnimator.currentValue = 0.0f;
        this.callback.invoke(Float.valueOf(value));
        return Unit.INSTANCE;
    }
}
