/*
 * One Function1 that serves three callbacks, chosen by type, with first and second holding that
 * case's captured values. Type 0 copies the current settings with the new boolean and sends them
 * to the view model. Type 1 copies the login input form with the new text and hands it to the
 * listener. Any other type applies the description to the filter scope only while the show-full
 * flag is true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.jalrilia.login.LoginInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda2 implements Function1 {
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchLambda2(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                SessionViewModel3 viewModel = (SessionViewModel3) this.first;
                MutableState session = (MutableState) this.second;
                boolean z = (Boolean) obj;
                // The copy starts from the state's value at call time, with z passed as the new
                // boolean.
                viewModel.updateSettings(SettingsUpdate.copy((SettingsUpdate) session.getValue(), null, false, z, false, false, false, false, null, null, null, false, false, false, null, 16379));
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 inputListener = (Function1) this.first;
                LoginInput.InputForm inputForm = (LoginInput.InputForm) this.second;
                String it = (String) obj;
                // Null text throws here, before the listener is called.
                it.getClass();
                inputListener.invoke(LoginInput.InputForm.copy(inputForm, it, null, 2));
                return Unit.INSTANCE;
            }
            default: {
                FilterResult description = (FilterResult) this.first;
                MutableState showFullDescription = (MutableStateHolder) this.second;
                FilterScope scope = (FilterScope) obj;
                scope.getClass();
                // When the flag is false the scope is left unchanged.
                if ((Boolean) showFullDescription.getValue()) {
                    scope.apply(description);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
