/*
 * Composable slot in a scope that shows ProgressIndicator with null, null and 0L plus default mask
 * 7, unless the composer lets the call be skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ProgressIndicatorLambda implements Function3 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ComposeState scope = (ComposeState) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        // The scope is only checked for null; the rendering does not use it.
        scope.getClass();
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            ProgressIndicator.render(null, null, 0L, composer, 0, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
