/*
 * Wraps a one-argument callback so it fits where a Function1 over Boolean is expected; invoke
 * casts the input to Boolean, which throws ClassCastException for other types, forwards it and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter3 implements Function1 {
    public final Function1 callback;

    public CallbackAdapter3(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        ((Boolean)input).booleanValue();
        this.callback.invoke((Boolean)input);
        return Unit.INSTANCE;
    }
}
