/*
 * Function0 whose behaviour is picked by an integer kind. Kinds 0 and 1 run a wrapped Function0
 * and return Unit. Any other kind treats the target as a ParagraphState, clears its pending value,
 * invalidates its node's measure and layer, runs NodeInvalidator on it, and returns true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableAction3 implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchableAction3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        // The target must match the kind: a target that is not a Function0 for kinds 0 and 1, or
        // not a ParagraphState otherwise, fails with ClassCastException.
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                ParagraphState paragraphState = (ParagraphState) obj;
                paragraphState.pendingValue = null;
                NodeChainAccessKt.requireNode(paragraphState).invalidateMeasure();
                NodeChainAccessKt.requireNode(paragraphState).invalidateLayer();
                NodeInvalidator.invalidate(paragraphState);
                return Boolean.TRUE;
        }
    }
}
