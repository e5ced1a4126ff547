/*
 * Singleton scope helper that appends horizontal-alignment or layout-weight elements to a Modifier
 * chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class WeightModifierFactory implements LayoutScope, ColumnScope2 {
    public static final WeightModifierFactory INSTANCE = new WeightModifierFactory();

    @Override
    public final Modifier alignment(Modifier modifier, BiasAlignment.HorizontalBias horizontalBias) {
        return modifier.then(new ValueAdapter(horizontalBias));
    }

    @Override
    public final Modifier weight(float weight, Modifier $this$then, boolean fill) {
        // Zero, negative values and NaN all fail this check, since NaN > 0 is false.
        if (!(weight > 0.0d)) {
            Preconditions5.failArgument("invalid weight; must be greater than zero");
        }
        // An infinite weight is clamped to Float.MAX_VALUE before the element is built.
        if (weight > Float.MAX_VALUE) {
            weight = Float.MAX_VALUE;
        }
        return $this$then.then(new LayoutWeightElement(weight, fill));
    }
}
