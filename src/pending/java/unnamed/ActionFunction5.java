package unnamed;

import io.fenteno.views.flows.fragments.PLYFlowDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Kind 0 sets a MutableState to false, and kind 1 invokes a Function0. Any other kind calls
 * PLYFlowDialogFragment.n. The target type must match the kind or the cast fails.
 */
public final class ActionFunction5 implements Function0 {
    public final int kind;
    public final Object target;

    public ActionFunction5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                return PLYFlowDialogFragment.n((PLYFlowDialogFragment) this.target);
        }
    }
}
