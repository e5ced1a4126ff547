/*
 * Adapts a stored target to a no-argument function. Type 0 reads a numeric MutableState as a
 * float, and any other type calls the target as a Function1 with null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// type selects which of the two lambda bodies runs
public final class FloatStateLambda implements Function0 {
    public final int type;
    public final Object target;

    public FloatStateLambda(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                // The state's value must be a Number, and the float is returned boxed.
                return ((Number) ((MutableState) target).getValue()).floatValue();
            default:
                {
                    ((Function1) target).invoke(null);
                    return Unit.INSTANCE;
                }
        }
    }
}
