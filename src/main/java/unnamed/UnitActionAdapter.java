/*
 * Adapts a Function0 so calling it runs the wrapped action, discards that result and returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionAdapter implements Function0 {
    public final Function0 action;

    public UnitActionAdapter(final Function0 action) {
        this.action = action;
    }

    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
