/*
 * Zero-argument callback whose variant picks the call. Variant 0 passes a new Triggered event to a
 * one-argument function; any other value calls a zero-argument function.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchCallback implements Function0 {
    public final int variant;
    public final Function callback;

    /**
     * The function's arity must match the variant, or invoke fails with a ClassCastException.
     */
    public SwitchCallback(Function function, int i) {
        this.variant = i;
        this.callback = function;
    }

    @Override
    public final Object invoke() {
        Function function = this.callback;
        switch (this.variant) {
            case 0:
                ((Function1) function).invoke(new CallbackEvent.Triggered());
                return Unit.INSTANCE;
            default:
                ((Function0) function).invoke();
                return Unit.INSTANCE;
        }
    }
}
