/*
 * A no-argument callback that starts a FilterResetAction coroutine in the given TaskScope with the
 * view-model state and mutable state. invoke returns Unit at once without waiting for the
 * coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchTask implements Function0 {
    public final TaskScope scope;
    public final ViewModelState viewModelState;
    public final MutableState stateHolder;

    /**
     * The mutable state is the second argument and the view-model state the third.
     */
    public LaunchTask(TaskScope scope, MutableState stateHolder, ViewModelState viewModelState) {
        this.scope = scope;
        this.viewModelState = viewModelState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        FilterViewModel.FilterResetAction action = new FilterViewModel.FilterResetAction(viewModelState, stateHolder, null);
        CoroutineLauncher.launch(scope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
