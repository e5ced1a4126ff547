/*
 * No-argument callback that, when enabled, hands a fixed TrainingState to an optional listener.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrainingStateCallback2 implements Function0 {
    public final TrainingState state;
    public final Function1 callback;
    public final boolean enabled;

    public TrainingStateCallback2(boolean enabled, Function1 callback, TrainingState trainingState) {
        this.enabled = enabled;
        this.callback = callback;
        this.state = trainingState;
    }

    @Override
    public final Object invoke() {
        // A false enabled flag or a null callback turns the call into a no-op; Unit is returned
        // either way because Function0 must yield a value.
        if (this.enabled) {
            Function1 function1 = this.callback;
            if (function1 != null) {
                function1.invoke(this.state);
            }
        }
        return Unit.INSTANCE;
    }
}
