/*
 * Chooses between two zero-argument actions by the kind set at construction. Kind 0 forces a
 * holder class to initialize and returns Unit. Any other kind returns a Compose runtime call made
 * with null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchFunction0 implements Function0 {
    public final int kind;

    public SwitchFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Reading the field forces the holder class to initialize
                int ignored = InitTrigger.value;
                return Unit.INSTANCE;
            }
            default:
                return androidx.compose.runtime.i.g(null);
        }
    }
}
