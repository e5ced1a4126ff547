package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitFunctionAdapter implements Function1 {
    public final Function1 action;

    public UnitFunctionAdapter(Function1 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object it) {
        ViewEvent event = (ViewEvent) it;
        Function1 capturedAction = this.action;
        // The action's return value is discarded, and Unit is always returned.
        capturedAction.invoke(event);
        return Unit.INSTANCE;
    }
}
