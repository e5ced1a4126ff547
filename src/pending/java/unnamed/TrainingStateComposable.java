/*
 * Composable adapter that renders TrainingStatsPanel for the stored TrainingState.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrainingStateComposable implements Function2 {
    public final TrainingState Star;
    public final int head;

    public TrainingStateComposable(TrainingState trainingState, int changed) {
        this.Star = trainingState;
        this.head = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is ORed into the stored flags before updateChangedFlags, so head 4 yields
        // updateChangedFlags(5); the incoming flag argument is ignored.
        TrainingComposables3.TrainingStatsPanel(this.Star, composer, RecomposeScopeImplKt.updateChangedFlags(this.head | 1));
        return Unit.INSTANCE;
    }
}
