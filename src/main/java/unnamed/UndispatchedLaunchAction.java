/*
 * No-argument callback that, on each call, wraps the stored suspending block in a
 * SuspendActionRunner and launches it in the captured scope with CoroutineStart.UNDISPATCHED, so
 * the block starts on the calling thread until it first suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class UndispatchedLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final Function1 block;

    public UndispatchedLaunchAction(CoroutineScope coroutineScope, Function1 suspendingFunction) {
        this.scope = coroutineScope;
        this.block = suspendingFunction;
    }

    @Override
    public final Object invoke() {
        CoroutineStart start = CoroutineStart.UNDISPATCHED;
        SuspendActionRunner runner = new SuspendActionRunner(block);

        CoroutineLauncher3.launch(scope, null, start, runner, 1);

        return Unit.INSTANCE;
    }
}
