/*
 * Stores the opposite of a MeasurementState's enabled flag, as a Boolean, into the held state each
 * time it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NegatingValueSetter implements Function1 {
    public final upe state;

    public NegatingValueSetter(upe mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        MeasurementState measurementState = (MeasurementState) obj;
        measurementState.getClass();
        this.state.setValue(Boolean.valueOf(!measurementState.isEnabled()));
        return Unit.INSTANCE;
    }
}
