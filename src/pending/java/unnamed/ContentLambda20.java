/*
 * Calls SessionContentKt.SessionContent again, with the stored modifier and content lambda,
 * whenever it is invoked with a composer. The stored flags are OR-ed with 1 before
 * updateChangedFlags, so bit 0 is always set for the repeated call. The second argument is
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ContentLambda20 implements Function2 {
    public final ComposableLambda $content;
    public final Modifier $modifier;
    public final int $$changed;

    public ContentLambda20(Modifier modifier, ComposableLambda composableContent4, int i) {
        this.$modifier = modifier;
        this.$content = composableContent4;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SessionContentKt.SessionContent(this.$modifier, this.$content, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
