/*
 * Re-renders one difficulty level with the values captured at construction, for use as a restart
 * callback. On each invoke it passes level, isEnabled and duration, the composer from the first
 * argument, a changed-flags value derived from flags, and capacity to DifficultyRenderer.render,
 * then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.training.Difficulty;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DifficultyLevelRenderer implements Function2 {
    public final Difficulty.Level level;
    public final boolean isEnabled;
    public final long duration;
    public final int flags;
    public final int capacity;

    public DifficultyLevelRenderer(
            Difficulty.Level level,
            boolean isEnabled,
            long duration,
            int flags,
            int capacity) {
        this.level = level;
        this.isEnabled = isEnabled;
        this.duration = duration;
        this.flags = flags;
        this.capacity = capacity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        final int intFlags = this.flags;
        // OR-ing in 1 forces bit 0 before updateChangedFlags, e.g. flags 2 becomes 3. Capacity is
        // passed through unchanged and p1 is not used.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(intFlags | 1);
        // The first argument must be an androidx.compose.runtime.a composer, or the cast fails
        // before rendering.
        DifficultyRenderer.render(
                this.level, this.isEnabled, this.duration, (androidx.compose.runtime.a) p0, changedFlags, this.capacity);
        return Unit.INSTANCE;
    }
}
