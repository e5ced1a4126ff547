/*
 * Zero-argument action whose kind picks how target is used. Kind 0 runs it as a Function0 and
 * returns Unit; any other kind passes it to the bottom-sheet fragment's static j method and
 * returns that result.
 */
package unnamed;

import io.fenteno.views.flows.fragments.PLYFlowBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetDismissAction implements Function0 {
    public final int kind;
    public final Object target;

    public SheetDismissAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                return PLYFlowBottomSheetFragment.j((PLYFlowBottomSheetFragment) obj);
        }
    }
}
