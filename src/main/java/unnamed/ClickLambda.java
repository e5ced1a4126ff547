/*
 * A no-argument callback whose action depends on kind. Kind 0 sets the MutableState target to
 * false and returns Unit. Any other kind dismisses the SnackbarData target and returns true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ClickLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((SnackbarData) this.target).dismiss();
                return Boolean.TRUE;
        }
    }
}
