/*
 * Composable lambda that draws the dots indicator with the width, color index, duration and
 * modifier fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressContent implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final int colorIndex;
    public final long duration;

    public ProgressContent(float width, int colorIndex, int flags, long duration, Modifier modifier) {
        this.modifier = modifier;
        this.width = width;
        this.colorIndex = colorIndex;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are derived from a fixed constant rather than from the caller's changed value,
        // whose only use is the null check above. As a result, every call passes the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
        ProgressIndicators.drawDots(this.width, colorIndex, flags, duration, this.modifier, composer);
        return Unit.INSTANCE;
    }
}
