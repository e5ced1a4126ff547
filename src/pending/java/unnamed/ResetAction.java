/*
 * Groups four no-argument actions selected by caseIndex, each casting target to the type it needs.
 * The actions clear a boolean state, deliver a null result, update the block-user UI state, or
 * restart list polling.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetAction implements Function0 {
    public final int caseIndex;
    public final Object target;

    public ResetAction(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((MutableState) obj).setValue(Boolean.FALSE);
                return unit;
            case 1:
                ((PendingResult) obj).deliver(null);
                return unit;
            case 2: {
                MutableStateFlow mutableStateFlow = ((BlockUserViewModel) obj).mutableState;
                Object value;
                // The loop repeats while e returns false, and each pass builds the copy from the
                // value it just read from the flow.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.e(value, BlockUserViewModel.UiState.copy$default((BlockUserViewModel.UiState) value, null, null, true, false, null, 11)));
                return unit;
            }
            default: {
                ItemListViewModel itemListViewModel = (ItemListViewModel) obj;
                // Polling starts only once the view model is initialized; before that, this action
                // does nothing.
                if (itemListViewModel.isInitialized) {
                    itemListViewModel.startPolling();
                }
                return unit;
            }
        }
    }
}
