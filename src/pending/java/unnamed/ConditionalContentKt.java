/*
 * Composable that shows a dialog whose content is built from the given callback while the flag is
 * true and shows nothing otherwise, then registers a restart that re-invokes it with the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class ConditionalContentKt {
    public static final void ConditionalContent(boolean z, Function0 function0, Composer composer, int i) {
        // getClass() acts as a null check on the callback.
        function0.getClass();
        Composer composerImpl = composer.startRestartGroup(-1564261243);
        // 4 or 2 records whether z changed, and 32 or 16 does the same for the callback; both are
        // OR-ed with the caller's flags i.
        int i2 = (composerImpl.changed(z) ? 4 : 2) | i | (composerImpl.changedInstance(function0) ? 32 : 16);
        // The body is skipped only when bits 0, 1 and 4 together equal 18; with z changed (4) and
        // the callback unchanged (16), the masked value is 16, so the body runs.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (((Boolean) SnapshotStateKt.rememberUpdatedState(z, composerImpl, 0).getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(-511282130);
                ComposeLambda composable = ComposeLambdas.rememberComposableLambda(1672068397, new CallbackContentLambda(function0, 1), composerImpl);
                ComposeViewUtils.ComposeDialogDefault(null, null, composable, composerImpl, 24576, 15);
                composerImpl.Z(false);
            } else {
                composerImpl.startReplaceGroup(-508653795);
                composerImpl.Z(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart scope may be null; when present, it is given a lambda that recomposes with
        // z, function0 and i.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ConditionalContentRestart(z, function0, i));
        }
    }
}
