/*
 * Restart lambda that re-invokes WorkoutScreens.Header with the stored changed flags; its second
 * argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdateLambda implements Function2 {
    public final int changed;

    public RecomposeUpdateLambda(int i) {
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // OR-ing in 1 sets the lowest flag bit before updateChangedFlags adjusts the flags for the
        // new call.
        WorkoutScreens.Header(composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
