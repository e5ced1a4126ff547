/*
 * Each call starts a coroutine in the stored scope that runs a FlowEmitLambda bound to the
 * navigator flow, then returns Unit at once without waiting for the emission.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class LaunchInScopeAction3 implements Function0 {
    public final CoroutineScope scope;
    public final MutableSharedFlow navigator;

    public LaunchInScopeAction3(CoroutineScope scope, MutableSharedFlow navigator) {
        this.scope = scope;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        FlowEmitLambda flowEmitLambda = new FlowEmitLambda(navigator, null);
        CoroutineLauncher3.launch(scope, null, null, flowEmitLambda, 3);
        return Unit.INSTANCE;
    }
}
