/*
 * Zero-argument callback that calls proceed() on the held navigator each time it is invoked and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TargetInvoker implements Function0 {
    public final Navigator target;

    public TargetInvoker(Navigator navigator) {
        this.target = navigator;
    }

    @Override
    public final Object invoke() {
        this.target.proceed();
        return Unit.INSTANCE;
    }
}
