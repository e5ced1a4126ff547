/*
 * Compose function that shows a panel whose content is a retry button bound to the given callback.
 * It follows the restart-group pattern, so an unchanged call can be skipped and the scope can run
 * again on recomposition.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FullScreenPanel {
    public static final void show(Function0<Unit> onRetry, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(1708735783);
        // Sets 4 when onRetry is a new instance and 2 when it is not, then merges the result with
        // the caller's flags.
        int i2 = (startRestartGroup.changedInstance(onRetry) ? 4 : 2) | i;
        // The body runs unless the low two bits equal 2, meaning nothing changed; when they do
        // equal 2, the composer decides whether to skip.
        if (startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            PanelContainer.show(null, ComposableLambdaKt.composableLambda(startRestartGroup, -1462492375, true, new RetryButtonContent(onRetry)), startRestartGroup, 48, 1);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the original flags and callback on the recompose scope so this function can
            // be rebuilt later.
            endRestartGroup.d = new ShowUpdateScope(i, onRetry);
        }
    }
}
