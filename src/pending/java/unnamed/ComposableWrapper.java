/*
 * Adapts a stored owner and state into a two-argument function that renders the owner with
 * whatever composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final ComposableOwner owner;
    public final StateHolder10 state;
    public final int changed;

    public ComposableWrapper(ComposableOwner owner, StateHolder10 state, int changed) {
        this.owner = owner;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored change flags get their lowest bit set before normalization; the second invoke
        // argument is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.owner.render(this.state, composer, flags);
        return Unit.INSTANCE;
    }
}
