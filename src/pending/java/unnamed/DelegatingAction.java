/*
 * Zero-argument action whose kind picks the target: kind 0 calls perform on a Navigator, any other
 * kind invokes a Function0, and both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target must match the kind, or invoke fails with a ClassCastException.
     */
    public DelegatingAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                ((Navigator) this.target).perform();
                obj = Unit.INSTANCE;
                break;
            default:
                ((Function0) this.target).invoke();
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }
}
