/*
 * Zero-argument action that tells its navigator to perform and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner16 implements Function0 {
    public final Navigator navigator;

    public ActionRunner16(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        this.navigator.perform();
        return Unit.INSTANCE;
    }
}
