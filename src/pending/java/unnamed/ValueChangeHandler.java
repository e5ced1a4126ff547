/*
 * Pairs each incoming float with a fixed value in an ac3 and forwards it to whichever function the
 * state holds at call time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ValueChangeHandler implements Function1 {
    public final MutableState state;
    public final float fixedValue;

    public ValueChangeHandler(MutableState state, float fixedValue) {
        this.state = state;
        this.fixedValue = fixedValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // A non-Float argument throws ClassCastException, and null throws NullPointerException on
        // unboxing.
        float floatValue = (Float) value;
        ((Function1) this.state.getValue()).invoke(new ac3(this.fixedValue, floatValue));
        return Unit.INSTANCE;
    }
}
