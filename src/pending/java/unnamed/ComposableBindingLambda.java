/*
 * Restart lambda that calls ComposableBinding.Content again with the captured state and changed
 * flags, so a recompose scope can rerun that content on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBindingLambda implements Function2 {
    public final ComposableBinding owner;
    public final StateHolder10 state;
    public final int changed;

    public ComposableBindingLambda(ComposableBinding owner, StateHolder10 state, int changed) {
        this.owner = owner;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // Bit 0 forces the rerun to recompose instead of skipping, and updateChangedFlags adjusts
        // the remaining per-parameter bits for a restart.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.owner.Content(this.state, composer, changed);
        return Unit.INSTANCE;
    }
}
