package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VisibilityToggler implements Function1
{
    public final MutableState toggleState;

    public VisibilityToggler(MutableState toggleState)
    {
        this.toggleState = toggleState;
    }

    /**
     * Stores the negation of isActive, not a flip of the state's previous value.
     */
    @Override
    public final Object invoke(Object event)
    {
        MeasurementState stateEvent = (MeasurementState) event;
        stateEvent.getClass();

        Boolean visibility = Boolean.valueOf(!Boolean.valueOf(stateEvent.isActive())
                .booleanValue());

        this.toggleState.setValue(visibility);

        return Unit.INSTANCE;
    }
}
