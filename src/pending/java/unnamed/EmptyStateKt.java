/*
 * Composable that shows PreviewContent2 centered inside ComposeDialogDefault, in a restart group
 * whose update scope gets a RetryRecomposeLambda built from the caller's original i rather than
 * the widened flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;

public final class EmptyStateKt {
    public static final void EmptyState(Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(-1629240418);
        // OR-ing in 6 sets the 2 and 4 bits: i = 0 gives 6, and 6 & 0x13 = 2, not 18, while i = 16
        // gives 22 and 22 & 0x13 = 18.
        int flags = i | 6;
        if (restartComposer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            ComposableLambda preview = ComposeLambdas.composableLambda(-1189746943, new PreviewContent2(1), restartComposer);
            ComposeViewUtils.ComposeDialogDefault(Alignment.Companion.getCenter(), null, preview, restartComposer, 24966, 10);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new RetryRecomposeLambda(i));
        }
    }
}
