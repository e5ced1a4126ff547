/*
 * Function0 that launches a FollowLoadLambda coroutine for the stored FlingState and flowId in the
 * given scope, and returns Unit at once without waiting for it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchCoroutineAction3 implements Function0 {
    public final CoroutineScope scope;
    public final FlingState repository;
    public final int flowId;

    public LaunchCoroutineAction3(CoroutineScope coroutineScope, FlingState zcjVar, int i) {
        this.scope = coroutineScope;
        this.repository = zcjVar;
        this.flowId = i;
    }

    @Override
    public final Object invoke() {
        CoroutineLauncher3.launch(this.scope, null, null, new FollowLoadLambda(this.repository, this.flowId, null), 3);
        return Unit.INSTANCE;
    }
}
