/*
 * Forwards each TrainingState it receives to HomeScreenKt.syncTrainingState, together with the
 * navigator, view model and mutable state captured at construction, and then returns Unit. The
 * argument is cast without a check, so any other type throws ClassCastException.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class TrainingStateHandler4 implements Function1 {
    public final TrainingContentViewModel2 $callback;
    public final MutableState $store;
    public final Navigator $owner;

    public TrainingStateHandler4(Navigator navigator, TrainingContentViewModel2 trainingContentViewModel2, MutableState clickHandler5) {
        this.$owner = navigator;
        this.$callback = trainingContentViewModel2;
        this.$store = clickHandler5;
    }

    @Override
    public final Object invoke(Object obj) {
        TrainingState trainingState = (TrainingState) obj;
        HomeScreenKt.syncTrainingState(this.$owner, this.$callback, this.$store, trainingState);
        return Unit.INSTANCE;
    }
}
