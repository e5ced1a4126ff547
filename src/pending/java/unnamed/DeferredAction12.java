/*
 * A no-argument callback that dispatches on kind, and every path returns Unit. Kind 0 launches a
 * ScrollLoop on the DragSelectionModifier's coroutine scope. Any other kind runs the target as a
 * Function0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction12 implements Function0 {

    public final int kind;

    public final Object target;

    public DeferredAction12(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DragSelectionModifier dragSelectionModifier = (DragSelectionModifier) target;
                CoroutineLauncher3.launch(dragSelectionModifier.getCoroutineScope(), null, null, new ScrollLoop(dragSelectionModifier, null), 3);
                return Unit.INSTANCE;
            // The target must match the kind. Here, a target that is not a Function0 throws
            // ClassCastException.
            default:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
