/*
 * Captures every argument of a ColoredSurface call and, when invoked with a Composer, calls
 * ColoredSurface again with the same values and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallback2 implements Function2 {
    public final boolean $enabled;
    public final float $fractionCompleted;
    public final long $overlayColor;
    public final Modifier $modifier;
    public final long $circleColor;
    public final long $backgroundColor;
    public final long $circleBackgroundColor;
    public final int $$changed;
    public final int $$default;

    /**
     * Parameter names differ from the fields they fill: longValue goes to $circleColor, fillColor
     * to $circleBackgroundColor and iconColor to $overlayColor, so the argument order must match
     * ColoredSurface's parameter order.
     */
    public ComposableCallback2(Modifier mod, long backgroundColor, long longValue, long fillColor, long iconColor, float fraction, boolean enabled, int changed, int defaultValue) {
        this.$modifier = mod;
        this.$backgroundColor = backgroundColor;
        this.$circleColor = longValue;
        this.$circleBackgroundColor = fillColor;
        this.$overlayColor = iconColor;
        this.$fractionCompleted = fraction;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaultValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting the lowest bit of the stored changed mask before updateChangedFlags follows the
        // Compose convention that forces the call to run again instead of skipping.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // $$default is passed through unchanged, so parameters that took defaults in the first
        // call take them again.
        ColoredSurfaceKt.ColoredSurface(this.$modifier, this.$backgroundColor, this.$circleColor, this.$circleBackgroundColor, this.$overlayColor, this.$fractionCompleted, this.$enabled, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
