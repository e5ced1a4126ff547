/*
 * Holds nine values captured at construction and, when invoked with a Composer, calls
 * IndicatorComposables2.slider with eight of them in field order plus recomputed changed flags,
 * then returns Unit. No field is changed after construction, so each later invoke passes the same
 * values.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Restartable content that re-invokes the slider with all captured arguments.
 */
public final class SliderContent implements
        Function2 {
    public final float spacing;

    public final Function1 onValueChange;

    public final Modifier modifier;

    public final boolean enabled;

    public final ClosedFloatingPointRange range;
    public final int steps;
    public final Function0 onFinished;
    public final ButtonColors colors;
    /**
     * Bitmask handed in by the caller; invoke passes it on with the lowest bit set, so 4 becomes 5
     * and 5 stays 5.
     */
    public final int changed;

    /**
     * Parameters are stored in the same order the fields are declared.
     */
    public  SliderContent(float f,
                          Function1 function1,
                          Modifier modifier,
                          boolean z,
                          ClosedFloatingPointRange valueRange,
                          int i,
                          Function0 function0,
                          ButtonColors buttonColors,
                          int i2) {
        spacing = f;
        onValueChange = function1;
        this.modifier = modifier;
        enabled = z;
        range = valueRange;
        steps = i;
        onFinished = function0;
        colors = buttonColors;
        changed = i2;
    }

    /**
     * The spacing field is passed as the slider's first argument. changed | 1 sets the lowest bit
     * before the flags are updated.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer or the cast throws ClassCastException; the second
        // argument is never read.
        IndicatorComposables2.slider(spacing,
                onValueChange, modifier, enabled, range, steps, onFinished,
                colors, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
