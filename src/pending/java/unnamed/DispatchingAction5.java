/*
 * Serves two actions chosen by kind: 0 calls the target as a Function0, and any other kind writes
 * false into the target StateCell. Both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingAction5 implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingAction5(Object obj, int i) {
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
            // Any kind other than 0 lands here, so target must then be a StateCell or the cast
            // throws.
            default:
                ((StateCell) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
