/*
 * Function0 with two actions selected by id. For id 0 it puts the LoadingViewModel into LOADING
 * mode and launches two coroutines in its view-model scope: one runs a state collector, and one
 * runs a refresh on the model's dispatcher. Any other id resets the captured MutableState to
 * LoadingState.NONE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadingStateAction implements Function0 {
    public final Object state;
    public final int id;


    public LoadingStateAction(Object state, int id) {
        this.id = id;

        this.state = state;
    }

    @Override
    public final Object invoke() {
        return switch (id) {
            case 0 -> {
                LoadingViewModel vm = (LoadingViewModel) state;

                // The display mode is set before either coroutine is launched, so LOADING is
                // already in place when they start.
                vm.setDisplayMode(DisplayMode.LOADING);

                CoroutineLauncher3.launch(
                        ViewModelScopes.getViewModelScope(vm),
                        null, null, new StateCollectorLambda(vm, null), 3
                );

                CoroutineLauncher3.launch(
                        ViewModelScopes.getViewModelScope(vm),
                        vm.dispatcher, null, new RefreshLambda(vm, null), 2
                );

                yield Unit.INSTANCE;
            }

            default -> {
                MutableState state = (MutableState) this.state;

                state.setValue(LoadingState.NONE);

                yield Unit.INSTANCE;
            }
        };
    }
}
