/*
 * Composable restart callback that renders one row again with its captured index, back stack
 * entry, scope, emitter and enabled state.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowLambda implements Function2 {
    public final int index;
    public final BackStackEntry entry;
    public final ScopeHandle scope;
    public final FlowEmitter emitter;
    public final boolean enabled;
    /**
     * Original change flags, passed on with the lowest bit set.
     */
    public final int changed;

    public RowLambda(int index, BackStackEntry backStackEntry, ScopeHandle scopeHandle, FlowEmitter flowEmitter, boolean enabled, int changed) {
        this.index = index;
        this.entry = backStackEntry;
        this.scope = scopeHandle;
        this.emitter = flowEmitter;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) flagsArg).intValue();
        int changedFlags = this.changed;
        // The composer goes after enabled, and a changed value of 2 reaches updateChangedFlags as
        // 3. The incoming flags are not consulted.
        RowComposable.render(this.index, this.entry, this.scope, this.emitter, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
