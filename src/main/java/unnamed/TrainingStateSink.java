/*
 * Selection callback for a TrainingState. It writes the state's id into the shared int state and
 * then sets the shared boolean state to true. Compose readers of both states therefore see which
 * item was chosen and that a choice was made.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrainingStateSink implements Function1 {
    public final MutableState selectedState;
    public final MutableIntState indexState;

    public TrainingStateSink(MutableIntState indexState, MutableState selectedState) {
        this.indexState = indexState;
        this.selectedState = selectedState;
    }

    @Override
    public Object invoke(Object p0) {
        TrainingState trainingState = (TrainingState) p0;
        // Null check: a null TrainingState throws NullPointerException here, before either state
        // is written.
        trainingState.getClass();
        indexState.setIntValue(trainingState.getId());
        selectedState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
