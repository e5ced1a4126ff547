/*
 * Handles a chosen TrainingState by writing it into five Compose states. The state's id goes into
 * two value states, the running flag is set to true and the paused flag to false, and the
 * TrainingState object itself is stored last. An argument that is not a TrainingState throws
 * ClassCastException before any state is touched. Every call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrainingStateUpdater implements Function1 {
    public final MutableState runningState;
    public final MutableState pausedState;
    public final MutableState stateHolder;
    public final MutableState valueState;
    public final MutableState secondaryValueState;

    public TrainingStateUpdater(MutableState runningState, MutableState pausedState, MutableState stateHolder, MutableState valueState, MutableState secondaryValueState) {
        this.runningState = runningState;
        this.pausedState = pausedState;
        this.stateHolder = stateHolder;
        this.valueState = valueState;
        this.secondaryValueState = secondaryValueState;
    }

    @Override
    public final Object invoke(Object p1) {
        int id = ((TrainingState)p1).getId();
        this.valueState.setValue(id);
        this.secondaryValueState.setValue(id);
        Boolean tmp = Boolean.TRUE;
        this.runningState.setValue(tmp);
        this.pausedState.setValue(Boolean.FALSE);
        MutableState tmp2 = this.stateHolder;
        tmp2.setValue((TrainingState)p1);
        return Unit.INSTANCE;
    }
}
