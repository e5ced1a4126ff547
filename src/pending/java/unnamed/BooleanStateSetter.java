package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter implements Function1 {
    public final MutableState $materialized$delegate;

    public BooleanStateSetter(MutableState mutableState) {
        this.$materialized$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        // Callback that copies the flag of each MeasurementState it receives into the held
        // MutableState; any other type fails the cast before the state is touched.
        MeasurementState measurementState = (MeasurementState) value;
        this.$materialized$delegate.setValue(measurementState.getFlag());
        return Unit.INSTANCE;
    }
}
