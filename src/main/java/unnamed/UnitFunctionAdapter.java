package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs action and discards its result, always returning Unit; the action takes no argument or
 * the one the adapter is invoked with.
 */
public final class UnitFunctionAdapter implements Function0, Function1 {
    public final Function action;

    public UnitFunctionAdapter(Function0 action) {
        this.action = action;
    }

    public UnitFunctionAdapter(Function1 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        ((Function0) action).invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object it) {
        Function1 capturedAction = (Function1) this.action;
        // The action's return value is discarded, and Unit is always returned.
        capturedAction.invoke(it);
        return Unit.INSTANCE;
    }
}
