package unnamed;

import com.jalrilia.login.AuthenticationProvider;
import com.jalrilia.login.LoginInput;
import com.jalrilia.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action that logs in with the JALRILIA provider, using the form captured at construction.
 */
public final class LoginAction implements Function0 {
    public final LoginViewModel viewModel;
    public final LoginInput.InputForm inputForm;

    public LoginAction(LoginViewModel viewModel, LoginInput.InputForm inputForm) {
        this.viewModel = viewModel;
        this.inputForm = inputForm;
    }

    @Override
    public final Object invoke() {
        this.viewModel.login(AuthenticationProvider.JALRILIA, this.inputForm);
        return Unit.INSTANCE;
    }
}
