/*
 * Composable body that emits nothing. It only decides, from the changed flags, whether the
 * composer may skip its group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxContentLambda implements Function2 {
    public static final BoxContentLambda INSTANCE = new BoxContentLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Bits 0–1 equal to 2 mean nothing changed, and bit 0 is passed on as the force flag. If
        // the composer declines to run, skipToGroupEnd closes the group.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
