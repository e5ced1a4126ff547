/*
 * Composable that shows a report-reasons sheet inside ShowOctopusUi and skips its body when inputs
 * are unchanged. It computes dirty bits for its parameters, then either renders the sheet or skips
 * to the group end. After that it registers a ComposableScreenLambda with the same arguments on
 * the restart scope.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
public final class ComposableScaffoldKt {
    public static final void renderContent(ContextHolder4 contextHolder, GamificationViewModel3 gamificationViewModel, ReportReasonViewModel reportReasonViewModel, String str, Modifier modifier, Composer composer, int i) {
        // These getClass calls throw on a null context holder, view models or string; modifier is
        // not checked.
        contextHolder.getClass();
        gamificationViewModel.getClass();
        reportReasonViewModel.getClass();
        str.getClass();
        Composer composerImpl = composer.startRestartGroup(-898234002);
        int dirty = i;
        // Each parameter's pair of bits is filled only when the caller left it at 0. A change
        // reported by the composer sets the higher bit of the pair, otherwise the lower one is
        // set. For example, an unchanged gamification view model adds 16.
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(gamificationViewModel) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changedInstance(reportReasonViewModel) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.changed(str) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // Mask 9361 keeps bit 0 plus the low bit of each pair (16, 128, 1024, 8192). The body is
        // skipped only when the result is 9360, meaning all four pairs read unchanged and bit 0 is
        // clear, and the composer reports skipping.
        if ((dirty & 9361) != 9360 || !composerImpl.getSkipping()) {
            UiHelper.ShowOctopusUi(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1413445269, true, new ReportReasonsSheet(reportReasonViewModel, modifier, gamificationViewModel, str), composerImpl, 54), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart, so no lambda is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableScreenLambda(contextHolder, gamificationViewModel, reportReasonViewModel, str, modifier, i));
        }
    }
}
