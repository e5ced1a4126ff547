/*
 * Composable body that provides config through CompositionLocals.localConfig and renders a
 * ScreenContent, built from the held duration, enabled flag, modifier and shape, inside that
 * provider.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalKt;

public final class ScreenContentLambda24 implements Function2 {
    public final ComposeConfig config;
    public final long duration;
    public final boolean enabled;
    public final Modifier colors;
    public final ContentShape shape;

    public ScreenContentLambda24(ComposeConfig composeConfig, long l, boolean z, Modifier modifier, ContentShape contentShape) {
        this.config = composeConfig;
        this.duration = l;
        this.enabled = z;
        this.colors = modifier;
        this.shape = contentShape;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        Composer composer = (Composer) obj;
        int changed = (Integer) changedObj;
        // The first argument is true unless the low two bits of changed are exactly 2: changed = 0
        // gives true, while changed = 2 gives false and lets the composer skip to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // rememberComposableLambda keeps the lambda across recompositions under key
            // 1260045569, so that key must stay stable.
            CompositionLocalKt.CompositionLocalProvider(CompositionLocals.localConfig.provides(this.config), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1260045569, true, new ScreenContent(this.duration, this.enabled, this.colors, this.shape), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
