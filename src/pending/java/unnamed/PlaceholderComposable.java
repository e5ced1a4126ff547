/*
 * Lets SportIconPlaceholder be called as a plain two-argument Function2, taking the Composer and a
 * boxed Integer from the caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders SportIconPlaceholder with a fixed changed value, ignoring the caller's flags.
 */
public final class PlaceholderComposable implements Function2 {
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // A wrong argument type fails with ClassCastException before anything is drawn.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();

        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SportScreenKt.SportIconPlaceholder(composer, changed);
        // Rendering happens through the composer, so the result is always Unit.
        return Unit.INSTANCE;
    }
}
