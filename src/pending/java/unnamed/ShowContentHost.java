/*
 * A composable entry point that hosts a ScreenComposable, built from the modifier and the enabled
 * flag, inside UiHelper.ShowOctopusUi. It runs inside a restart group and registers a
 * ShowContentRestart carrying the same inputs, so Compose can re-run it.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ShowContentHost {
    public static final void showContent(int i, Modifier modifier, Composer composer, boolean enabled) {
        Composer restartComposer = composer.startRestartGroup(-165641812);
        // The content is skipped only when the flags masked by 19 equal 18 and the composer is
        // skipping; otherwise the content is composed.
        if ((i & 19) != 18 || !restartComposer.getSkipping()) {
            UiHelper.ShowOctopusUi(ComposableLambdaKt.composableLambda(restartComposer, -1158485275, true, new ScreenComposable(modifier, enabled)), restartComposer, 6);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowContentRestart(i, modifier, enabled));
        }
    }
}
