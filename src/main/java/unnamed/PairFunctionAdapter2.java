/*
 * Casts its argument to a kotlin Pair and passes it to the wrapped function. It discards that
 * result and returns Unit; any other argument type throws ClassCastException.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PairFunctionAdapter2 implements Function1 {
    public final Function1 delegate;

    public PairFunctionAdapter2(Function1 function) {
        this.delegate = function;
    }

    @Override
    public final Object invoke(Object p0) {
        Pair p0_0 = (Pair) p0;
        this.delegate.invoke(p0_0);
        return Unit.INSTANCE;
    }
}
