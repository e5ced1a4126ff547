/*
 * Stateless layout-scope helper that appends weight or alignment elements to a modifier chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class ModifierFactory implements LayoutScope {
    public static final ModifierFactory INSTANCE = new ModifierFactory();

    @Override
    public final Modifier applyWeight(float f, Modifier composed, boolean fillMaxSize) {
        // Written as !(f > 0) so NaN fails too; positive infinity is clamped to Float.MAX_VALUE
        // below.
        if (!(f > 0.0d)) {
            Requirements.failArgument("invalid weight; must be greater than zero");
        }
        return composed.then(new LayoutWeightElement(f > Float.MAX_VALUE ? Float.MAX_VALUE : f, fillMaxSize));
    }

    @Override
    public final Modifier applyAlignment(Modifier composed, Biases.HorizontalBias alignment) {
        return composed.then(new AlignmentElement(alignment));
    }
}
