/*
 * Restart lambda for numberField. It keeps every argument of one call plus that call's change and
 * default flags. On invoke it calls numberField again with them and the Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedRange;
import androidx.compose.ui.Modifier;

public final class TextSliderContent implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final Integer initialValue;
    public final ClosedRange valueRange;
    public final Integer steps;
    public final int maxLines;
    public final boolean enabled;
    public final Function1 onValueChange;
    /**
     * Change flags of the captured call; they are reused on every rerun.
     */
    public final int changed;
    public final int defaultBits;

    public TextSliderContent(Modifier modifier, String label, Integer initialValue, ClosedRange valueRange, Integer steps, int maxLines, boolean enabled, Function1 onValueChange, int changed, int defaultBits) {
        this.modifier = modifier;
        this.label = label;
        this.initialValue = initialValue;
        this.valueRange = valueRange;
        this.steps = steps;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them, so every rerun
        // passes numberField flags derived from changed | 1.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PickerComposablesKt.numberField(this.modifier, this.label, this.initialValue, this.valueRange, this.steps, this.maxLines, this.enabled, this.onValueChange, composer, i, this.defaultBits);
        return Unit.INSTANCE;
    }
}
