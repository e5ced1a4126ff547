/*
 * Toggle handler that writes a boolean into state. When the training's recommended audio is FORCE
 * and the value is false, it sets forcedState to true instead.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.content.VideoObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrainingStateUpdater2 implements Function1 {
    public final TrainingState trainingState;
    public final MutableState forcedState;
    public final MutableState state;

    public TrainingStateUpdater2(TrainingState trainingState, MutableState forcedState, MutableState state) {
        this.trainingState = trainingState;
        this.forcedState = forcedState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        boolean enabled = ((Boolean) value).booleanValue();
        // In that forced case, state keeps its old value. Switching on, or any audio mode other
        // than FORCE, writes the value straight through.
        if (this.trainingState.getRecommendedAudio() == VideoObject.RecommendedAudio.FORCE && !enabled) {
            this.forcedState.setValue(Boolean.TRUE);
        } else {
            this.state.setValue(((Boolean) value));
        }

        return Unit.INSTANCE;
    }
}
