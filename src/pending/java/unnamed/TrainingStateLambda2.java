/*
 * Replays TrainingCardViews.drawStateDetails with the TrainingPalette and TrainingState captured
 * at construction, handing it the Composer passed to invoke and changed flags derived from a fixed
 * 65.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrainingStateLambda2 implements kotlin.jvm.functions.Function2 {
    public final TrainingPalette viewModel;
    public final TrainingState trainingState;

    /**
     * The int argument is not stored; only the palette and state are kept for invoke.
     */
    public TrainingStateLambda2(final TrainingPalette viewModel, final TrainingState trainingState, final int i) {
        this.viewModel = viewModel;
        this.trainingState = trainingState;
    }

    @Override
    public final Object invoke(final Object a, final Object b) {
        // A first argument that is not a Composer throws ClassCastException.
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        // The changed flags are always built from 65, whatever Integer arrives; that argument is
        // only unboxed, so null throws.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        TrainingCardViews.drawStateDetails(this.viewModel, this.trainingState, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
