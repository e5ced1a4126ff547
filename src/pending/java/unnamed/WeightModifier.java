/*
 * Layout scope modifiers: weight appends a LayoutWeightElement after checking that the weight is
 * positive, and align appends an AlignmentElement for a vertical bias.
 */
package unnamed;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class WeightModifier implements WeightScope, Tagged {
    public static final WeightModifier INSTANCE = new WeightModifier();

    @Override
    public final Modifier weight(float f, Modifier modifier, boolean z) {
        // Written as a negated > so that NaN fails the check too, along with zero and negative
        // weights.
        if (!(f > 0.0d)) {
            Preconditions5.failArgument("invalid weight; must be greater than zero");
        }
        // Only positive infinity exceeds Float.MAX_VALUE, so weight(Infinity) is stored as
        // Float.MAX_VALUE.
        return modifier.then(new LayoutWeightElement(f > Float.MAX_VALUE ? Float.MAX_VALUE : f, z));
    }

    @Override
    public final Modifier align(Modifier modifier, BiasAlign.VerticalBias alignment) {
        return modifier.then(new AlignmentElement(alignment));
    }
}
