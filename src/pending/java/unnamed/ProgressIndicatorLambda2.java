/*
 * Composable callback that draws ScaleMathKt.progressIndicator with the captured duration, dismiss
 * action and two flags; the composer is the first argument, and the integer second argument is
 * unboxed but unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda2 implements Function2 {
    public final long durationMillis;
    public final Function0 onDismiss;
    public final boolean dismissable;
    public final boolean cancelable;

    /**
     * The trailing int is accepted but not stored.
     */
    public ProgressIndicatorLambda2(long j, Function0 function0, boolean z, boolean z2, int i) {
        this.durationMillis = j;
        this.onDismiss = function0;
        this.dismissable = z;
        this.cancelable = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags are always updateChangedFlags(1), independent of the incoming integer.
        ScaleMathKt.progressIndicator(this.durationMillis, this.onDismiss, this.dismissable, this.cancelable, composer,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
