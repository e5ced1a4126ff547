/*
 * Callback that takes a Boolean, copies the current CreateAccountInput from the mutable state with
 * that flag applied, and hands the copy to the view model's onInputChanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.jalrilia.account.CreateAccountInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountInputUpdater implements Function1 {
    public final CreateAccountViewModel2 viewModel;
    public final MutableState accountInputState;

    public AccountInputUpdater(CreateAccountViewModel2 b, MutableState c) {
        this.viewModel = b;
        this.accountInputState = c;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        // The mutable state is only read here. The changed copy goes to the view model, and the
        // state value is not replaced in this method.
        CreateAccountInput input = CreateAccountInput.copyWith((CreateAccountInput) this.accountInputState.getValue(), null, null,
                null, null, null, false, booleanValue, 63);
        this.viewModel.onInputChanged(input);
        return Unit.INSTANCE;
    }
}
