/*
 * Holds the arguments for a call to TrainingComposables2.TrainingContent and replays that call
 * when Compose invokes it with a Composer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrainingContentInvoker implements Function2 {
    public final zy6 $modifier;
    public final JalriliaContentCategory $category;
    public final TrainingState $trainingState;
    public final SettingsViewModel3 $actions;
    /**
     * This value is passed as the fifth argument, a data slot before the composer, not as the
     * changed flags.
     */
    public final int $$changed;

    public TrainingContentInvoker(zy6 $modifier, JalriliaContentCategory $category, TrainingState $trainingState, SettingsViewModel3 $actions, int $$changed, int $$changed1) {
        this.$modifier = $modifier;
        this.$category = $category;
        this.$trainingState = $trainingState;
        this.$actions = $actions;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The changed flags are the constant 513 passed through updateChangedFlags, so they never
        // depend on captured values.
        TrainingComposables2.TrainingContent(this.$modifier, this.$category, this.$trainingState, this.$actions, this.$$changed, composer, RecomposeScopeImplKt.updateChangedFlags(513));
        return Unit.INSTANCE;
    }
}
