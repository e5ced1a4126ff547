/*
 * Adapts a callback so it can take a MeasurementState: invoke casts the argument, passes its
 * enabled flag to the wrapped function and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanForwarder implements Function1 {
    public final Function1 function;

    public BooleanForwarder(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        MeasurementState it = (MeasurementState) obj;
        Boolean enabled = it.getEnabled();
        this.function.invoke(enabled);
        return Unit.INSTANCE;
    }
}
