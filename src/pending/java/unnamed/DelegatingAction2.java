/*
 * Runs one of two actions chosen by kind: 0 casts target to EditProfileViewModel2, calls submit
 * and returns Unit; any other kind casts target to IconSource and returns the result of load.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction2 implements Function0 {
    public final int kind;
    public final Object target;

    public DelegatingAction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((EditProfileViewModel2) target).submit();
                return Unit.INSTANCE;
            default:
                return ((IconSource) target).load();
        }
    }
}
