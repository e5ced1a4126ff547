/*
 * Composable that wraps content in a switch row, redrawing only when the modifier, the enabled
 * flag or the content lambda changed. It registers a restart block that calls it again with the
 * original arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;import androidx.compose.runtime.internal.ComposableLambda;

public final class SurfaceHost {
    public static final void renderSurface(Modifier modifier, boolean enabled, ComposableLambda content, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(696624669);
        int dirty;
        // Compute change flags only for arguments the caller left undetermined.
        if ((changed & 6) == 0) {
            // For the modifier, bit 4 means changed and bit 2 means unchanged.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The enabled flag uses 32 for changed and 16 for unchanged.
            dirty |= restartComposer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // The content lambda is compared by instance and uses 256 for changed and 128 for
            // unchanged.
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        }
        // 147 masks the force bit 1 plus the three unchanged bits 2, 16 and 128. A result of 146
        // means all three arguments are unchanged and nothing is forced, so the composer is
        // allowed to skip.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The content is wrapped in a remembered composable lambda, so SwitchRow receives a
            // stable instance across recompositions.
            ComposeIconsKt.SwitchRow(null, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-163741310, true, new SurfaceContent(modifier, enabled, content), restartComposer, 54), restartComposer, 384, 3);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // A null scope means nothing read state that needs a restart; otherwise the block
            // re-runs this function with the caller's original flags.
            scope.updateScope(new SurfaceUpdateBlock(modifier, enabled, content, changed));
        }
    }
}
