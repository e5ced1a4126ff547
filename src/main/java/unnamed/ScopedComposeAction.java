/*
 * Recompose callback that re-runs target's Content with the Composer it receives, then returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopedComposeAction implements Function2 {
    public final TechnogymLoginScreen target;


    public ScopedComposeAction(TechnogymLoginScreen technogymLoginScreen, int changedFlags) {
        this.target = technogymLoginScreen;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked; the mask handed to Content is always derived
        // from the constant 9.
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        target.Content(composer, changed);
        return Unit.INSTANCE;
    }
}
