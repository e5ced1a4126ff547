/*
 * Takes a float, pairs it with the fixed offset in a ValueWithOffset, and passes that to the
 * Function1 that the state holds at the time of the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedFloatUpdater implements Function1 {
    public final float offset;
    public final upe state;

    public AnimatedFloatUpdater(upe state, float offset) {
        this.state = state;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object value) {
        float floatValue = (Float) value;
        ((Function1)this.state.getValue()).invoke(new ValueWithOffset(floatValue, this.offset));
        return Unit.INSTANCE;
    }
}
