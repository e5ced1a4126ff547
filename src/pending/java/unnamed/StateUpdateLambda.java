/*
 * Callback that writes a new integer into the selection view model's UI state and then asks the
 * view model to refresh.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateLambda implements Function1 {
    public final SelectionViewModel viewModel;

    public StateUpdateLambda(SelectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        // Each retry copies the latest value, so fields written concurrently by others are kept
        // and only the integer slot is replaced.
        int intValue = (Integer) o;
        SelectionViewModel viewModel = this.viewModel;
        StateFlowBox uiState = viewModel.uiState;
        Object value;
        // Retry until the compare-and-set succeeds
        while (!uiState.compareAndSet(value = uiState.getValue(),
                SelectionUiState.copy((SelectionUiState) value, null, intValue, null, null, null, null, null, null, 253))) {}
        // refresh runs only after the new state has been stored.
        viewModel.refresh();
        return Unit.INSTANCE;
    }
}
