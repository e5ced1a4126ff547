/*
 * Shows a DualActionContent wired to the stored primary and secondary callbacks, in that order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairedContentLambda implements Function2 {
    public final Function0 primary;
    public final Function0 secondary;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // Flags come from updateChangedFlags(7) rather than the Integer argument, and the
        // constructor's int is not stored, so neither affects the output.
        final int b = RecomposeScopeImplKt.updateChangedFlags(7);
        DualActionContent.show(this.primary, this.secondary, composer, b);
        return Unit.INSTANCE;
    }

    public PairedContentLambda(final Function0 primary, final Function0 secondary, final int n) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
