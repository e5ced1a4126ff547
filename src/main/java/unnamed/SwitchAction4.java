/*
 * No-argument callback whose stored kind picks the action: kind 0 sets the target state to true,
 * and any other kind pops the target navigator's back stack; both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchAction4 implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchAction4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                ((Navigator) target).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
