/*
 * Runs one decrease step. It reports the negated step of the control state to onDelta, then
 * reports DECREASE, the counter's current offset and the same state to onUpdate.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StepDecreaseAction implements Function0 {

    public final ControlType state;
    public final Function1 onDelta;
    public final IntValueState counter;
    public final Function3 onUpdate;

    public StepDecreaseAction(Function1 onDelta, ControlType state, Function3 onUpdate, IntValueState counter) {
        this.onDelta = onDelta;
        this.state = state;
        this.onUpdate = onUpdate;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        ControlType controlState = this.state;

        // A step of 5 is reported as -5.
        Integer delta = -controlState.step;
        this.onDelta.invoke(delta);
        ResistanceLevel direction = ResistanceLevel.DECREASE;

        // The offset is read after onDelta has run, so it reflects whatever that call changed.
        Integer value = counter.getOffset();
        this.onUpdate.invoke(direction, value, controlState);
        return Unit.INSTANCE;
    }
}
