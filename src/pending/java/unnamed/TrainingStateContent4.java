/*
 * Composable lambda that renders training controls from a stored state and settings, with no skip
 * check.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrainingStateContent4 implements Function2 {
    public final SettingsStore settings;
    public final TrainingState trainingState;

    public TrainingStateContent4(TrainingState trainingState, SettingsStore settings, int i) {
        this.trainingState = trainingState;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        
        // The incoming flags are unboxed and dropped; fixed flags from updateChangedFlags(9) are
        // passed instead.
        TrainingScreenKt2.TrainingControls(this.trainingState, this.settings, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
