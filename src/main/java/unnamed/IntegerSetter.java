/*
 * Adapts a MutableState to a Function1: each call casts its argument to Integer, stores it in the
 * state and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerSetter implements Function1 {
    public final MutableState state;

    public IntegerSetter(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        Integer value = (Integer) o;
        // Unboxing makes a null argument throw NullPointerException before the state is touched.
        value.intValue();
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
