package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs action and discards its result, always returning Unit.
 */
public final class UnitFunctionAdapter implements Function0 {
    public final Function0 action;

    public UnitFunctionAdapter(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
