/*
 * Function whose behavior is chosen by a constructor code. Code 0 passes
 * StateDefaults.initialValue to a runtime factory and returns the result on each call. Any other
 * code returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingFunction0 implements Function0 {
    public final int switching_field;

    public SwitchingFunction0(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return androidx.compose.runtime.i.g(StateDefaults.initialValue);
            default:
                return Unit.INSTANCE;
        }
    }
}
