/*
 * Zero-argument callback whose action is picked by the kind fixed at construction. Kinds 0 and 1
 * both set a MutableState target to false, and any other kind invokes the target as a Function0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction3 implements Function0 {
    public final int kind;
    public final Object target;

    public ResetAction3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((androidx.compose.runtime.MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((androidx.compose.runtime.MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here, so the target must then be a Function0 or the
            // cast fails.
            default:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
