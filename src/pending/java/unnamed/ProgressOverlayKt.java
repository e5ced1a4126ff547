/*
 * Composable that shows a progress message by wrapping ReplyMediaScreen content in
 * UiHelper.ShowOctopusUi, then stores a DualModeComposableLambda with the same arguments on the
 * scope returned by b0.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ProgressOverlayKt {
    public static final void ProgressOverlay(final ContextHolder4 progressState, final String message, mae modifier, final int i, androidx.compose.runtime.a composer, final int i2) {
        androidx.compose.runtime.c composerStartRestartGroup = composer.j(575573426);
        // Flags: 4 or 2 for progressState, 32 or 16 for message, a fixed 384 for the modifier and
        // 2048 or 1024 for i, ORed with the incoming i2.
        int dirty = (composerStartRestartGroup.z(progressState) ? 4 : 2) | i2 | (composerStartRestartGroup.M(message) ? 32 : 16) | 384 | (composerStartRestartGroup.e(i) ? 2048 : 1024);
        // Only (dirty & 1171) == 1170 with k() true takes the G() path; any other combination
        // emits the content.
        if ((dirty & 1171) != 1170 || !composerStartRestartGroup.k()) {
            UiHelper.ShowOctopusUi(ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1483968085, true, new ReplyMediaScreen(message, progressState, i)), composerStartRestartGroup, 6);
            // After emitting, the incoming modifier is replaced with mae.a.b, and that value is
            // what the stored lambda receives.
            modifier = mae.a.b;
        } else {
            composerStartRestartGroup.G();
        }
        mae modifier2 = modifier;
        androidx.compose.runtime.f scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.b0();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.d = new DualModeComposableLambda(progressState, message, modifier2, i, i2);
        }
    }
}
