/*
 * Two-argument callback that calls WorkoutCardsKt.ModeBadge with the stored modifier, style and
 * enabled flag. It passes the new composer and the stored flags with their lowest bit set,
 * normalized by RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledContentLambda2 implements Function2 {
    public final BannerStatus modifier;
    public final ModeStyle style;
    public final boolean enabled;
    public final int flags;

    public StyledContentLambda2(BannerStatus modifier, ModeStyle style, boolean enabled, int flags) {
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Example: flags 4 becomes 5 before normalization.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        WorkoutCardsKt.ModeBadge(this.modifier, this.style, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
