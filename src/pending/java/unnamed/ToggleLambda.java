/*
 * Captures one MinimizeRestoreButton call with two booleans, a ToggleScope, a FlowEmitter and a
 * changed mask. Each time it is invoked, it replays that call with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls MinimizeRestoreButton again with the captured state, scope and toggle emitter.
 */
public final class ToggleLambda implements Function2 {
    public final boolean $active;
    public final int $$changed;
    public final FlowEmitter $onToggle;
    public final boolean $restoreContent;
    public final ToggleScope $scope;

    public ToggleLambda(boolean active, ToggleScope scope, FlowEmitter onToggle, boolean restoreContent, int changed) {
        this.$active = active;
        this.$scope = scope;
        this.$onToggle = onToggle;
        this.$restoreContent = restoreContent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer, or the cast or
        // getClass throws before anything is called.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        boolean active = this.$active;
        ToggleScope scope = this.$scope;
        FlowEmitter onToggle = this.$onToggle;
        boolean restoreContent = this.$restoreContent;
        // Bit 0 of the captured changed flags is forced on before conversion.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // No defaults mask is captured here, so after the four values the call takes only the
        // composer and the changed flags.
        MinimizeRestoreActionKt.MinimizeRestoreButton(active, scope, onToggle, restoreContent, composer, changed);
        return Unit.INSTANCE;
    }
}
