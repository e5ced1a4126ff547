/*
 * Callback that unboxes an Integer argument and stores it as the count of the held IntValueState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountSetter implements Function1 {
    public final IntValueState state;

    public CountSetter(IntValueState intValueState) {
        this.state = intValueState;
    }

    @Override
    public final Object invoke(Object num) {
        // A null or non-Integer argument throws here, before the state changes.
        int intValue = (Integer) num;
        this.state.setCount(intValue);
        return Unit.INSTANCE;
    }
}
