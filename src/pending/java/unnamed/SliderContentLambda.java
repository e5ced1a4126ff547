/*
 * Function taking a Composer and an Integer that calls IndicatorComposables2.ValueSlider with the
 * value-change callback, range, tint, style and elevation fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderContentLambda implements Function2 {

    public final Function1 onValueChange;

    public final ClosedFloatingPointRange valueRange;

    public final IndicatorColors tint;

    public final SliderStyle style;

    public final float elevation;

    public SliderContentLambda(Function1 function1, ClosedFloatingPointRange closedFloatingPointRange, IndicatorColors indicatorColors, SliderStyle sliderStyle, float f, int i) {
        this.onValueChange = function1;
        this.valueRange = closedFloatingPointRange;
        this.tint = indicatorColors;
        this.style = sliderStyle;
        this.elevation = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on come from the constant 3073 through updateChangedFlags, so each call
        // uses the same flags whatever Integer arrives.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
        IndicatorComposables2.ValueSlider(this.onValueChange, this.valueRange, tint, this.style, this.elevation, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
