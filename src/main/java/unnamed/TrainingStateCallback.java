/*
 * Adapts a typed TrainingState callback to the untyped Function1 interface by casting the
 * argument, forwarding it and returning Unit.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrainingStateCallback implements Function1 {
    public final Function1<? super TrainingState, Unit> callback;

    public TrainingStateCallback(Function1<? super TrainingState, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        TrainingState trainingState = (TrainingState) obj;
        // getClass serves as a null check: a null state throws NullPointerException before the
        // callback runs.
        trainingState.getClass();
        this.callback.invoke(trainingState);
        return Unit.INSTANCE;
    }
}
