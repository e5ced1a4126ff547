/*
 * Holds the arguments of one DismissibleDialog call and calls DismissibleDialog again with them
 * when it is invoked with a composer and an Integer, whose only use is a null check. A recompose
 * scope can store it to redraw that dialog by itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdaWrapper7 implements Function2 {
    /**
     * This field keeps the caller's original changed flags rather than a computed dirty mask, and
     * the invoke method adjusts it on each call.
     */
    public final int $changed;
    public final ComposableLambda $content;
    public final boolean $enabled;
    public final Function0 $onDismiss;

    public ComposableLambdaWrapper7(boolean z, ComposableLambda composableContent4, Function0 function0, int i) {
        this.$enabled = z;
        this.$content = composableContent4;
        this.$onDismiss = function0;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed in before updateChangedFlags, so every rerun carries it no matter what the
        // stored flags held.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        DialogComposablesKt2.DismissibleDialog(this.$enabled, this.$content, this.$onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
