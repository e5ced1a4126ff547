/*
 * A Compose content lambda that shows LoadingPlaceholder, or calls skipToGroupEnd when
 * shouldExecute returns false.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LoadingContentLambda implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // For example, changed = 16 gives 16 & 0x11 == 16, so shouldExecute receives false and 0.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            CommentComposablesKt.LoadingPlaceholder(0, 1, composer, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
