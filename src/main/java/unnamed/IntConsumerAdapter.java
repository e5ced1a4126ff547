/*
 * Raw Function1 that forwards each Integer it receives to the wrapped IntValueState's setCount and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntConsumerAdapter implements Function1 {
    public final IntValueState target;

    public IntConsumerAdapter(IntValueState intValueState) {
        this.target = intValueState;
    }

    @Override
    public final Object invoke(Object num) {
        // Unboxing the cast Integer throws NullPointerException on null input.
        this.target.setCount((Integer) num);
        return Unit.INSTANCE;
    }
}
