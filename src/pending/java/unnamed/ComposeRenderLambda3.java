/*
 * Restart lambda that redraws through the captured GradientBrushes, passing its stroke width, a
 * flags value, the modifier and the composer to draw.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderLambda3 implements Function2 {
    public final GradientBrushes this$1;
    public final Modifier $modifier;
    public final float $strokeWidth;

    public ComposeRenderLambda3(GradientBrushes brushes, Modifier modifier, float value, int i) {
        this.this$1 = brushes;
        this.$modifier = modifier;
        this.$strokeWidth = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // The flags are the fixed constant 433 passed through updateChangedFlags; the second
        // invoke argument is never read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(433);
        // draw takes the float first and the composer last, an order unlike the field
        // declarations.
        this.this$1.draw($strokeWidth, flags, $modifier, composer);
        return Unit.INSTANCE;
    }
}
