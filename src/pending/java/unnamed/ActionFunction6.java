/*
 * Zero-argument callback whose mode picks the action: mode 0 turns off the CommentViewModel's
 * refreshing state, and any other mode passes the target to PLYFlowParentFragment.z and returns
 * its result.
 */
package unnamed;

import io.fenteno.views.flows.fragments.PLYFlowParentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionFunction6 implements Function0 {

    public final int mode;
    public final Object target;

    public ActionFunction6(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Object obj = this.target;
        // The target must match its mode's type, or the cast throws ClassCastException.
        switch (i) {
            case 0:
                ((CommentViewModel) obj).setRefreshing(false);
                return Unit.INSTANCE;
            default:
                return PLYFlowParentFragment.z((PLYFlowParentFragment) obj);
        }
    }
}
