/*
 * Restart callback for a recompose scope. It calls ComposeWebViewHost.ComposeWebView again with
 * the content, colors and body captured from the original call. The changed value from the
 * composer is read but not used, and the stored flags are used instead.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper11 implements Function2 {
    public final Function0 content;
    public final ColorSet colors;
    public final ComposableLambda body;
    public final int changed;

    public ComposableWrapper11(Function0 content, ColorSet colors, ComposableLambda body, int changed) {
        this.content = content;
        this.colors = colors;
        this.body = body;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 forces the restarted call to run its body, and updateChangedFlags adapts
        // the stored flags for use on a restart.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposeWebViewHost.ComposeWebView(content, colors, body, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
