/*
 * Stores the arguments of one GamificationContent call so Compose can run it again: invoke takes
 * the Composer as its first argument, ignores the second, and replays the stored content and
 * modifier with adjusted changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls GamificationContent again with the captured arguments.
 */
public final class ComposeInvoker implements Function2 {
    public final GamificationViewModel3 $content;
    public final Modifier $modifier;
    /**
     * For example, a stored value of 4 becomes 5 after ORing 1, before updateChangedFlags sees it.
     */
    public final int $$changed;
    public final int $$default;

    public ComposeInvoker(GamificationViewModel3 $content, Modifier $modifier, int $$changed, int $$default) {
        this.$content = $content;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) p1;
        // ORing 1 into $$changed before updateChangedFlags; $$default passes through unchanged.
        GamificationComposables.GamificationContent(this.$content, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
