/*
 * Compose content lambda that renders a TrainingCard with the stored modifier, state, selection
 * flag and click callback. The constructor's fifth int is not stored, and changedNext is passed as
 * the card's last argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TrainingStateContentLambda implements Function2 {
    public final Modifier settingsState;
    public final TrainingState state;
    public final boolean selected;
    public final Function0 onClick;
    public final int changedNext;

    /**
     * Argument i is dropped and only i2 is kept, as changedNext; settingsState is the Modifier
     * handed to the card.
     */
    public TrainingStateContentLambda(Modifier settingsState, TrainingState trainingState, boolean z, Function0 function0, int i, int i2) {
        this.settingsState = settingsState;
        this.state = trainingState;
        this.selected = z;
        this.onClick = function0;
        this.changedNext = i2;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        // The p1 argument is ignored, and androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65) is always passed.
        TrainingCardKt.TrainingCard(settingsState, state, selected, onClick, (Composer) p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65), changedNext);
        // Returns Unit, as the Function2 contract for Compose content expects.
        return Unit.INSTANCE;
    }
}
