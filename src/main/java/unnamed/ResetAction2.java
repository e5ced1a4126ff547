/*
 * Callback whose action depends on kind: kind 0 calls goBack on a Navigator target, and any other
 * kind sets a MutableState target to false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction2 implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * A target that does not match the kind only fails when invoked.
     */
    public ResetAction2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Navigator) obj).goBack();
                return Unit.INSTANCE;
            default:
                ((androidx.compose.runtime.MutableState) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
