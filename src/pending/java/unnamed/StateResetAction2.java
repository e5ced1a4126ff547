/*
 * Callback that swaps the profile view model's UI state for UiState.copy of the current value,
 * passing three nulls, false, true and 15.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction2 implements Function0 {
    public final ProfileViewModel viewModel;

    public StateResetAction2(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        MutableStateHolder flow = this.viewModel.stateFlow;
        Object value;
        // Retries until the state is swapped atomically
        while (!flow.compareAndSet(value = flow.getValue(),
                ProfileViewModel.UiState.copy((ProfileViewModel.UiState) value, null, null, null, false, true, 15))) {}
        return Unit.INSTANCE;
    }
}
