/*
 * Holds a content model, a TreeNode and saved change flags, and replays ContentScreen.render with
 * them on each invocation; only the composer argument is used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda6 implements Function2 {
    public final ContentModel uiState;
    public final TreeNode callbacks;
    /**
     * Final, so every replay starts from the same captured flags value.
     */
    public final int changedFlags;

    public ScreenContentLambda6(ContentModel uiState, TreeNode callbacks, int changedFlags) {
        this.uiState = uiState;
        this.callbacks = callbacks;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Re-runs ContentScreen.render with the captured arguments. The saved flags get bit 1 set
        // and pass through updateChangedFlags first.
        Composer composer = (Composer) p1;
        // For example, saved flags 6 become 7 before updateChangedFlags runs.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ContentScreen.render(this.uiState, this.callbacks, composer, flags);
        return Unit.INSTANCE;
    }
}
