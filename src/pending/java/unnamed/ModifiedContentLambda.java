/*
 * A composable two-argument lambda that forwards the stored modifier, size and content to
 * SizedLayouts.layout together with the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ModifiedContentLambda implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final ComposableLambda content;


    public ModifiedContentLambda(Modifier modifier, float size, ComposableLambda composableLambda, int i) {
        this.modifier = modifier;
        this.size = size;
        this.content = composableLambda;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Number) changedArg).intValue();
        // The incoming change value is only cast and read. layout always receives the flags from
        // updateChangedFlags(433), so caller-supplied change bits never reach it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(433);
        SizedLayouts.layout(this.modifier, this.size, content, composer, flags);
        return Unit.INSTANCE;
    }
}
