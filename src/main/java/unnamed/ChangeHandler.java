/*
 * Holds two lambdas in one class, chosen by kind: kind 0 ignores its argument and returns Unit,
 * and any other kind casts the argument to Integer and wraps it in a FontStyle2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChangeHandler implements Function1 {
    public final int kind;

    public ChangeHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                Integer integer2 = (Integer) object;
                return new FontStyle2(integer2.intValue());
        }
    }
}
