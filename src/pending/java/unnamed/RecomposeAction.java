/*
 * Recompose callback that calls owner.Content again with the stored model and the composer passed
 * as its first argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {
    public final BadgesDeeplinkScreen owner;
    public final StateHolder10 model;
    public final int changed;

    public RecomposeAction(BadgesDeeplinkScreen BadgesDeeplinkScreen, StateHolder10 StateHolder10, int n) {
        this.owner = BadgesDeeplinkScreen;
        this.model = StateHolder10;
        this.changed = n;
    }

    @Override
	public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.a g = (androidx.compose.runtime.a)object;
        ((Number)object2).intValue();
        // The captured changed flags get bit 0 set before updateChangedFlags; the second invoke
        // argument is unboxed but not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.owner.Content(this.model, g, flags);
        return Unit.INSTANCE;
    }
}
