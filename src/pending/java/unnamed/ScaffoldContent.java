/*
 * Composes a ScaffoldBody inside a CompositionLocalProvider that supplies the stored ThemeSpec
 * through ActiveRangeChecker.checker. The ComposableContent and Animatable4 go only to
 * ScaffoldBody. The theme is used only as the provided value.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalKt;

public final class ScaffoldContent implements Function2 {
    public final ComposableContent navController;
    public final Animatable4 viewModel;
    public final ThemeSpec theme;

    public ScaffoldContent(ComposableContent composableContent, Animatable4 animatable4, ThemeSpec themeSpec) {
        // Assignment order doesn't matter, because every field is final and is set exactly once.
        this.theme = themeSpec;
        this.navController = composableContent;
        this.viewModel = animatable4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing a null Integer would throw NullPointerException.
        int intValue = (Integer) obj2;
        // Composes the body only when composer.r allows it. For example, intValue 2 has bit 0
        // clear and (2 & 3) == 2.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The composableLambda is keyed by a fixed int, so the composer finds the same group
            // again on recomposition. ScaffoldBody is built from the stored values each time this
            // branch runs.
            CompositionLocalKt.CompositionLocalProvider(ActiveRangeChecker.checker.provides(this.theme),
                    ComposableLambdaKt.composableLambda(composer, 610483127, true, new ScaffoldBody(this.navController, this.viewModel)),
                    composer, 56);
        } else {
            // In the other case G() is called and nothing is composed.
            composer.skipToGroupEnd();
        }
        // Both branches return Unit.
        return Unit.INSTANCE;
    }
}
