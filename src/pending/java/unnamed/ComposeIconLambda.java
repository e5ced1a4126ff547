/*
 * Packages a call to EmptyBarContent as a Kotlin two-argument function, so it can be invoked later
 * with a Composer; each invocation passes the state and modifier captured at construction.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeIconLambda implements Function2 {
    public final ContextHolder4 state;
    public final Modifier modifier;

    public ComposeIconLambda(ContextHolder4 state, Modifier modifier, int i) {
        this.state = state;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other type fails this cast with a
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Always calls EmptyBarContent with flags fixed at 1. The constructor's trailing int is
        // not stored.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeUtils.EmptyBarContent(this.state, this.modifier, composer, b);
        return Unit.INSTANCE;
    }
}
