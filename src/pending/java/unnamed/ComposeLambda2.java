/*
 * Composable restart callback that runs the helper's content again with the captured modifier
 * whenever the composer invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final ScopeHelper helper;
    public final ComposeModifier modifier;
    public final int changed;

    public ComposeLambda2(ScopeHelper scopeHelper, ComposeModifier composeModifier, int changed) {
        this.helper = scopeHelper;
        this.modifier = composeModifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        ComposeModifier composeModifier = this.modifier;
        // OR-ing in 1 sets the lowest bit of the stored changed flags before updateChangedFlags,
        // so changed 6 becomes 7. The incoming flags are not consulted.
        this.helper.content(composeModifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
