/*
 * Saves the current padding state through the view model in response to one key. The high 32 bits
 * of the converted key code select the key. For that key, action type 2 launches
 * ApplicationPaddingSaveAction in the view model's coroutine scope.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyEventHandler2 implements Function1 {
    public final UnitPreferenceViewModel scope;
    public final MutableState<ApplicationPaddingState> focusState;

    public KeyEventHandler2(UnitPreferenceViewModel unitPreferenceViewModel, MutableState<ApplicationPaddingState> mutableState) {
        this.scope = unitPreferenceViewModel;
        this.focusState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((KeyEventValue) obj).keyEvent;
        keyEvent.getClass();
        boolean handled;
        // Returning true consumes this key for every action type, not only the one that saves; any
        // other key returns false.
        if (((int) (KeyCodes.fromNativeKeyCode(keyEvent.getKeyCode()) >> 32)) == 23) {
            if (KeyEventUtils.toActionType(keyEvent) == 2) {
                // The state is read when the key arrives, so the save uses the latest value rather
                // than one captured at construction.
                ApplicationPaddingState applicationPaddingState = this.focusState.getValue();
                UnitPreferenceViewModel viewModel = this.scope;
                viewModel.getClass();
                applicationPaddingState.getClass();
                Coroutines.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new ApplicationPaddingSaveAction(viewModel, applicationPaddingState, null), 3);
            }
            handled = true;
        } else {
            handled = false;
        }
        return Boolean.valueOf(handled);
    }
}
