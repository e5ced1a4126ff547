/*
 * Zero-argument callback whose kind, chosen at construction, selects the dismissal. Kind 0 passes
 * false to a Function1 target; any other kind invokes a DialogHandle's onDismiss.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAction3 implements Function0 {
    public final int kind;
    public final Object target;

    public DismissAction3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Function1) target).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            // Every nonzero kind requires a DialogHandle target, or the cast fails.
            default:
                ((DialogHandle) target).onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
