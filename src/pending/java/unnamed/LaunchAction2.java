/*
 * No-argument callback that launches a coroutine in the stored scope to run an EmitCoroutine for
 * the stored action. It returns without waiting for that coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchAction2 implements Function0 {
    public final CoroutineScope scope;
    public final FlowEmitter action;
    public LaunchAction2(CoroutineScope scope, FlowEmitter action) {
        this.scope = scope;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int i = 3;
        CoroutineLauncher3.launch(scope, null, null, new EmitCoroutine(action, null), i);
        return Unit.INSTANCE;
    }

}
