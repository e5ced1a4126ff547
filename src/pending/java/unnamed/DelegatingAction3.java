/*
 * Zero-argument action whose kind chooses the work: kind 0 passes the target to
 * NodeInvalidator.invalidate, and any other kind invokes the target as a Function0 and discards
 * its return value. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction3 implements Function0 {
    public final int kind;
    public final Object target;

    public DelegatingAction3(Object t,int kind) {
        this.kind = kind;
        this.target = t;
    }

    @Override
    public final Object invoke() {
        Object result;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:  NodeInvalidator.invalidate((InvalidationTarget) target);
                result = Unit.INSTANCE;
                break;
            default: {
                result = Unit.INSTANCE;
                ((Function0)target).invoke();
                break;
            }
        }
        return result;
    }
}
