/*
 * Composable lambda that renders only the screen placeholder.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlankScreenContent implements Function2 {
    @Override
    public final Object invoke(Object value, Object value2) {
        Composer composer = (Composer) value;
        int changed = (Integer) value2;
        // The body runs unless the low two bits of changed equal 2 and the composer permits
        // skipping, in which case the group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PlaceholderComposables.placeholder(PlaceholderStyles.screen, composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
