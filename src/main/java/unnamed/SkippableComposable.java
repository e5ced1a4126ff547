/*
 * A composable body that takes a Composer and change flags and draws nothing; it only lets the
 * composer skip its group when recomposition is not needed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkippableComposable implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of the flags equal 2 and the composer allows skipping,
        // shouldExecute is false and the group is skipped; otherwise the empty body simply
        // returns.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
