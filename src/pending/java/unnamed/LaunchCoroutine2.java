/*
 * Callback that starts a new coroutine in the captured scope each time it is invoked. The
 * coroutine runs a CollectFlowAction for the captured shared flow. invoke returns Unit at once,
 * without waiting for the coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class LaunchCoroutine2 implements Function0 {
    public final CoroutineScope scope;
    public final MutableSharedFlow emitter;

    public LaunchCoroutine2(CoroutineScope taskScope, MutableSharedFlow flowEmitter) {
        this.scope = taskScope;
        this.emitter = flowEmitter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new action is built for each call, so repeated invocations launch independent
        // coroutines.
        final CollectFlowAction collectFlowAction = new CollectFlowAction(this.emitter, null);
        CoroutineLauncher3.launch(this.scope, null, null, collectFlowAction, 3);
        return Unit.INSTANCE;
    }
}
