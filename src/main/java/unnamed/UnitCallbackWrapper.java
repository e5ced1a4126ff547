/*
 * Adapts any Function0 into one that runs it only for its side effect and always returns Unit,
 * discarding the wrapped result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackWrapper implements Function0 {
    public final Function0 action;

    public UnitCallbackWrapper(Function0 action2) {
        this.action = action2;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
