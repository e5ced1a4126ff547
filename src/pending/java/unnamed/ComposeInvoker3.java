/*
 * Acts as a Function2 that Compose calls to run ViewModelScreen.ShowScreenWithViewModel again with
 * a captured state holder and modifier, passing the stored flags and changedBits.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker3 implements Function2 {
    public final ContextHolder4 state;
    public final Modifier modifier;
    public final int flags;
    public final int changedBits;

    /**
     * The fourth argument is accepted but not stored or used.
     */
    public ComposeInvoker3(ContextHolder4 state, Modifier modifier, int flags, int ignored, int changedBits) {
        this.state = state;
        this.modifier = modifier;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The changed argument is always derived from the constant 1; the stored flags go in as
        // the third argument instead.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        int i = this.flags;
        ViewModelScreen.ShowScreenWithViewModel(this.state, this.modifier, i, (Composer) obj, changed, this.changedBits);
        return Unit.INSTANCE;
    }
}
