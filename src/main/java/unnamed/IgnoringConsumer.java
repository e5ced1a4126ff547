/*
 * Function1 that casts its argument to a Placeable.PlacementScope, places nothing with it and
 * returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoringConsumer implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) value;
        return Unit.INSTANCE;
    }
}
