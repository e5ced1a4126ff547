/*
 * Defers one action to a later invoke() call, and the kind given at construction decides which
 * action runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction10 implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction10(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        // Kind 0 treats the target as a Function0 and calls it. Any other kind, for example 1,
        // treats it as a Navigator and calls navigate().
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                ((Navigator) obj).navigate();
                return Unit.INSTANCE;
        }
    }
}
