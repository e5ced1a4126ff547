/*
 * Composable slot in a column scope that renders EmptyContent with its defaults, unless the
 * composer lets the call be skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EmptyScreenLambda implements Function3 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope3 scope = (ColumnScope3) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        scope.getClass();
        // Skipping is possible only when, within mask 0x11, the 16 bit alone is set; bit 0 is
        // passed through as well.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            EmptyContent.render(0, 0, composer, 0, 3);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
