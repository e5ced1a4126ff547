/*
 * Zero-argument action with three behaviours, chosen by kind. Kind 0, and every kind other than 0
 * and 1, update a view model's UI state flow. Kind 1 returns the result of W on the target.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction2 implements Function0 {
    public final int kind;
    public final Object target;

    public StateUpdateAction2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                MutableStateFlow mutableStateFlow = ((DeleteProfileViewModel) obj).uiState;
                Object value;
                // The read, copy and compareAndSet repeat until no other writer has changed the
                // value in between, so concurrent updates are not lost. The mask passed to
                // copy$default chooses which arguments replace current fields.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, DeleteProfileViewModel.UiState.copy$default((DeleteProfileViewModel.UiState) value, null, false, false, false, null, 13)));
                return Unit.INSTANCE;
            }
            case 1:
                // Kind 1 returns W's result rather than Unit.
                return ((androidx.compose.runtime.c) obj).W();
            default: {
                MutableStateFlow mutableStateFlow2 = ((ProfileViewModel) obj).stateFlow;
                Object value2;
                do {
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value2, ProfileViewModel.UiState.copy$default((ProfileViewModel.UiState) value2, null, null, null, false, false, 15)));
                return Unit.INSTANCE;
            }
        }
    }
}
