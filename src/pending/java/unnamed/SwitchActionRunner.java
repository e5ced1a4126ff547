/*
 * One Function0 class that serves several unrelated actions, picked by the actionId fixed at
 * construction. target is cast to the type each id expects, so a mismatched pair fails with a
 * ClassCastException. Most ids return Unit, but id 3 returns a NavigationAction.OpenItem.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchActionRunner implements Function0 {
    public final int actionId;
    public final Object target;

    public SwitchActionRunner(Object object, int actionId) {
        this.actionId = actionId;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 0:
                {
                    StateViewModel3 viewModel = (StateViewModel3)target;
                    ObjectiveMode mode = ObjectiveMode.WITH_OBJECTIVE;
                    mode.getClass();
                    StateFlow3 state = viewModel.state;
                    Object value;
                    // Retry until the state update is applied atomically
                    while (!state.compareAndSet(value = state.getValue(), ObjectiveUiState.copy((ObjectiveUiState)value, null, mode, null, 11))) {}
                    return Unit.a;
                }
            case 1:
                {
                    ChooseSessionViewModel viewModel = (ChooseSessionViewModel)target;
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ChooseSessionLoadLambda(viewModel, null), 3);
                    return Unit.a;
                }
            case 2:
                ((BackNavigationFragment)target).requireActivity().getOnBackPressedDispatcher().d();
                return Unit.a;
            case 3:
                {
                    NavigationEvent.OpenItemRequested event = (NavigationEvent.OpenItemRequested)target;
                    return new NavigationAction.OpenItem(event.first, event.second);
                }
            // Any id other than 0 to 3 treats target as a Function0 and runs it.
            default:
                {
                    ((Function0)target).invoke();
                    return Unit.a;
                }
        }
    }
}
