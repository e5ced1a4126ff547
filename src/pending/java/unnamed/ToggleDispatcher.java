/*
 * A Function1 that unboxes its Boolean argument, ignores the value, calls a() on the stored
 * ResetAction and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleDispatcher implements Function1 {
    public final ResetAction target;

    public ToggleDispatcher(ResetAction target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        ResetAction action = ResetAction.b;
        this.target.a();
        return Unit.INSTANCE;
    }
}
