/*
 * Layout placement callback that places nothing and returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreResultLambda3 implements Function1 {
    @Override
    public final Object invoke(final Object placementScope) {
        // The cast throws ClassCastException if the argument is not a Placeable.PlacementScope.
        final Placeable.PlacementScope scope = (Placeable.PlacementScope) placementScope;
        return Unit.INSTANCE;
    }
}
