package unnamed;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Makes the given training state selected and current, marking work busy and not yet loaded.
 */
public final class TrainingStateUpdater implements Function1 {
    public final MutableState busy;
    public final MutableState loaded;
    public final MutableState trainingState;
    public final MutableState selectedId;
    public final MutableState currentId;

    public TrainingStateUpdater(MutableState busy, MutableState loaded, MutableState trainingState, MutableState selectedId, MutableState currentId) {
        this.busy = busy;
        this.loaded = loaded;
        this.trainingState = trainingState;
        this.selectedId = selectedId;
        this.currentId = currentId;
    }

    public final Object invoke(Object object) {
        TrainingState state = (TrainingState) object;
        // A null state fails here, before any state is written.
        state.getClass();
        int id = state.id;
        // Selected and current ids are always set to the same value.
        selectedId.setValue(Integer.valueOf(id));
        currentId.setValue(Integer.valueOf(id));
        busy.setValue(Boolean.TRUE);
        loaded.setValue(Boolean.FALSE);
        trainingState.setValue(state);
        return Unit.INSTANCE;
    }
}
