/*
 * No-argument action whose kind picks the work on target. Kind 0 opens a drawer. Kind 1 runs a
 * stored callback. Any other kind sends a remote action's intent and returns the result of that
 * call.
 */
package unnamed;

import android.app.RemoteAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker2 implements Function0 {
    public final int kind;
    public final Object target;

    public ActionInvoker2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object receiver = this.target;
        switch (i) {
            case 0:
                ((DrawerState) receiver).setState(FlowVisibility.Open);
                return Unit.INSTANCE;
            case 1:
                ((Function0) receiver).invoke();
                return Unit.INSTANCE;
            default:
                return ClassifiedActionUi.sendActionIntent((RemoteAction) receiver);
        }
    }
}
