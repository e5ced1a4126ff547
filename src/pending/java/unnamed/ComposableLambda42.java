/*
 * Binds a ContextHolder4 and a Modifier into a composer callback, so that invoking it with a
 * Composer renders that holder through ContextHolderContent.render.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda42 implements Function2 {
    public final ContextHolder4 contextHolder;
    public final Modifier modifier;

    public ComposableLambda42(ContextHolder4 contextHolder, Modifier modifier, int flags) {
        this.contextHolder = contextHolder;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The incoming change flags are ignored; render always receives changedFlags(1), and the
        // constructor's flags argument is never stored.
        int bits = RecomposeScopeImplKt.updateChangedFlags(1);
        // Both fields are read on each call, so every invocation of this lambda renders the same
        // holder and modifier again.
        ContextHolderContent.render(this.contextHolder, this.modifier, composer, bits);
        return Unit.INSTANCE;
    }
}
