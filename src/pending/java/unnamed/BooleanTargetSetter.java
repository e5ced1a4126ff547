/*
 * Callback that stores its Boolean argument into the value field of its target and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanTargetSetter implements Function1 {
    public BooleanTarget target;

    @Override
    public final Object invoke(Object p1) {
        boolean value = (Boolean) p1;
        BooleanTarget target = this.target;
        // With no target set, the argument is dropped and nothing changes.
        if (target != null) {
            target.value = value;
        }
        return Unit.INSTANCE;
    }
}
