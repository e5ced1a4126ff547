/*
 * Function2 that calls ComposeScreens3.ViewModelSection again with the captured scope, flow
 * emitter and view model. It uses the composer in its first argument and ignores the second.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenHostFunction implements Function2 {
    public final CoroutineScope scope;
    public final FlowEmitter state;
    public final SessionViewModel2 modifier;
    public final int changed;

    public ScreenHostFunction(CoroutineScope coroutineScope, FlowEmitter flowEmitter, SessionViewModel2 sessionViewModel2, int i) {
        this.scope = coroutineScope;
        this.state = flowEmitter;
        this.modifier = sessionViewModel2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composerStartRestartGroup = (androidx.compose.runtime.a) obj;
        CoroutineScope coroutineScope = this.scope;
        FlowEmitter flowEmitter = this.state;
        SessionViewModel2 sessionViewModel2 = this.modifier;
        // The captured flags get bit 0 set before updateChangedFlags, and their other bits are
        // kept. For example, 0 is passed on as updateChangedFlags(1).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeScreens3.ViewModelSection(coroutineScope, flowEmitter, sessionViewModel2, composerStartRestartGroup, changedFlags);
        return Unit.INSTANCE;
    }
}
