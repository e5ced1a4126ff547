/*
 * Composable body that provides true for ThemeLocals.local and, within that scope, renders its
 * captured content wrapped in ThemedContent, so the content reads the flag from composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ThemedContentLambda9 implements Function2 {
    public final ComposableLambda content;

    public ThemedContentLambda9(ComposableLambda composableContent4) {
        this.content = composableContent4;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when bits 0–1 show the inputs unchanged and the composer is currently
        // skipping.
        if (((((Number) changedArg).intValue() & 3) == 2)
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberComposableLambda keeps one tracked lambda under key 1492427592 across
            // recompositions, so the ThemedContent wrapper is not rebuilt on each pass.
            CompositionLocalKt.CompositionLocalProvider(ThemeLocals.local.provides(Boolean.TRUE),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1492427592, true, new ThemedContent(content), composer, 54), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
