/*
 * Captures a callback and a TrainingState so that the state can be delivered later through a
 * no-argument Function0.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateCallbackRunnable implements Function0 {
    public final Function1<TrainingState, Unit> callback;
    public final TrainingState state;

    public StateCallbackRunnable(Function1<? super TrainingState, Unit> callback, TrainingState state) {
        this.callback = (Function1<TrainingState, Unit>) callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The captured state is handed to the callback, and its Unit result is replaced by
        // Unit.INSTANCE.
        callback.invoke(state);
        return Unit.INSTANCE;
    }
}
