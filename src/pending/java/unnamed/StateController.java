package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateController {
    public final CoroutineScopeImpl scope;
    public final MutableStateFlow stateFlow;
    public final JobBoundFlow state;
    public float lastProgress;

    public StateController(CoroutineDispatcher context) {
        context.getClass();
        CoroutineContext applied = CoroutineContext.Element.DefaultImpls.d(JobFactory.create(), context);
        this.scope = CoroutineScopes.toCoroutineScope(applied);
        MutableStateFlow control = StateFlowFactory.wrap(new ProgressState(0));
        this.stateFlow = control;
        this.state = FlowUtils.asReadOnly(control);
        this.lastProgress = -99.0f;
    }


}
