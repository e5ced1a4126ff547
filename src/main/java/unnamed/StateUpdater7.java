/*
 * One Function1 class serving two callbacks chosen by type: type 0 sets a MutableState to true,
 * and any other type forwards its argument to a wrapped function. Every call returns Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater7 implements Function1 {
    public final int type;
    public final Object target;

    public StateUpdater7(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    // The incoming argument is ignored in this case.
                    MutableState state = (MutableState) target;
                    state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function1 function = (Function1) target;
                    // A non-Pair argument fails here with ClassCastException before the wrapped
                    // function runs.
                    Pair pair = (Pair) obj;
                    function.invoke(pair);
                    return Unit.INSTANCE;
                }
        }
    }
}
