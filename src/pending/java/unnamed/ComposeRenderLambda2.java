/*
 * Recompose callback that calls ProfileComposablesKt.CountStat again with the captured owner,
 * flags, title, subtitle and mode and the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderLambda2 implements Function2 {
    public final ScreenModifier owner;
    public final int flags;
    public final String title;
    public final String subtitle;
    public final int mode;

    public ComposeRenderLambda2(ScreenModifier owner, int flags, String title, String subtitle, int changedFlags, int mode) {
        this.owner = owner;
        this.flags = flags;
        this.title = title;
        this.subtitle = subtitle;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked; the changed mask is always
        // updateChangedFlags(1), whatever that argument holds.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        int i = flags;
        ProfileComposablesKt.CountStat(owner, i, title, subtitle, composer, changed, mode);
        return Unit.INSTANCE;
    }
}
