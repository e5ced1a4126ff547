/*
 * Callback that forwards a fixed Integer to another callback, but only for an active
 * MeasurementState and a non-null stored value; otherwise nothing is called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterChangeHandler implements Function1 {
    public final Integer value;
    public final Function1 callback;

    public FilterChangeHandler(Integer value, Function1 callback) {
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object stateArg) {
        MeasurementState state = (MeasurementState)stateArg;
        // A null state throws NullPointerException here before any check.
        state.getClass();
        if (state.isActive()) {
            Integer current = this.value;
            if (current != null) {
                this.callback.invoke(current);
            }
        }
        return Unit.INSTANCE;
    }
}
