/*
 * Builds a coroutine scope and a progress state flow. The scope runs on the given dispatcher under
 * a supervisor job, so one failing child does not cancel its siblings. The mutable flow is also
 * exposed read-only.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateController {
    public final CoroutineScopeImpl scope;
    public final MutableStateFlow stateFlow;
    public final StateFlow state;
    public float lastProgress;

    public StateController(CoroutineDispatcher context) {
        context.getClass();
        CoroutineContext applied = SupervisorKt.SupervisorJob(null).plus(context);
        this.scope = CoroutineScopes.toCoroutineScope(applied);
        MutableStateFlow control = StateFlowKt.MutableStateFlow(new ProgressState());
        this.stateFlow = control;
        // state is the read-only view of stateFlow, and it starts from a fresh ProgressState.
        this.state = FlowKt.asStateFlow(control);
        this.lastProgress = -99.0f;
    }


}
