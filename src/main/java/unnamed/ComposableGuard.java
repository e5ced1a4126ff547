/*
 * Composable body that draws nothing: it passes the changed bits to composer.shouldExecute and
 * calls skipToGroupEnd when that returns false.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableGuard implements Function2 {
    public ComposableGuard() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changed2 = ((Integer) changed).intValue();
        // (changed & 3) != 2 and the low bit (changed & 1) are the two inputs the composer checks.
        if (!composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
