/*
 * Called with a list of supported modes, it launches a FilterToggleAction coroutine on the
 * captured scope. The coroutine gets the repository, the state, the list and the error state. The
 * function returns Unit at once, without waiting for the coroutine.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListLoadLauncher implements Function1 {
    public final LaunchScope $scope;
    public final StateHolder $state;
    public final ModeRepository $repository;
    public final StateHolder $errorState;

    public ListLoadLauncher(LaunchScope $scope, ModeRepository $repository, StateHolder $state, StateHolder $errorState) {
        this.$scope = $scope;
        this.$repository = $repository;
        this.$state = $state;
        this.$errorState = $errorState;
    }

    @Override
    public final Object invoke(Object supportedModes) {
        List modes = (List)supportedModes;
        // A null list throws here, before anything is launched.
        modes.getClass();
        FilterToggleAction action = new FilterToggleAction(this.$repository, this.$state, modes, this.$errorState, null);
        CoroutineLauncher3.launch(this.$scope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
