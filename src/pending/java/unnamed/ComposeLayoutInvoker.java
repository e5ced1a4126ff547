/*
 * Restart lambda that draws the separator again with the captured modifier, taking the composer
 * from its first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLayoutInvoker implements Function2 {
    public final ViewModifier modifier;

    // The second argument is not used
    public ComposeLayoutInvoker(ViewModifier modifier, int flags) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        // The changed flags are fixed at 7 rather than taken from a captured value, so each
        // restart passes the same input.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        TrainingCardViews.drawSeparator(this.modifier, (Composer) p0, changedFlags);
        return Unit.INSTANCE;
    }
}
