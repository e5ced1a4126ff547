/*
 * Holds a modifier, difficulty level, animation duration and changed flags, and passes them
 * unchanged to TrainingMetricsKt2.DifficultyBadge each time it is invoked, then returns Unit. The
 * second argument is cast to Integer and null-checked through getClass, but its value is never
 * used.
 */
package unnamed;

import com.jalrilia.training.Difficulty;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DifficultyContent implements Function2 {
    public final int $$changed;
    public final long $animationDurationMs;
    public final Modifier $modifier;
    public final Difficulty.Level $level;

    public DifficultyContent(Modifier modifier, Difficulty.Level level, long durationMs, int flags) {
        this.$modifier = modifier;
        this.$level = level;
        this.$animationDurationMs = durationMs;
        this.$$changed = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The first argument must be this composer type, or the cast throws ClassCastException
        // before DifficultyBadge runs.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg1;
        ((Integer) arg2).getClass();
        // The lowest bit is set before merging so DifficultyBadge reruns with the captured
        // modifier, level and duration.
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TrainingMetricsKt2.DifficultyBadge(this.$modifier, this.$level, this.$animationDurationMs, composer, newFlags);
        return Unit.INSTANCE;
    }
}
