/*
 * Composable content lambda that draws a banner: invoke casts its first argument to a Composer and
 * calls showBanner with the captured content and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledContent implements Function2 {
    public final ContextHolder4 content;
    public final ModifierSpec modifier;

    public StyledContent(ContextHolder4 contextHolder4, ModifierSpec modifier, int i) {
        this.content = contextHolder4;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Changed flags are always computed from 1, whatever flags are passed to invoke.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Each invocation repeats this call with the same captured content and modifier, so
        // recomposition redraws identical input.
        BannerComposablesKt.showBanner(this.content, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
