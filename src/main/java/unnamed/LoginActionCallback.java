package unnamed;

import com.jalrilia.login.AuthenticationProvider;
import com.jalrilia.login.LoginInput;
import com.jalrilia.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginActionCallback implements Function0 {
    public final LoginViewModel authController;
    public final LoginInput.InputForm form;

    public LoginActionCallback(LoginViewModel loginViewModel, LoginInput.InputForm inputForm) {
        this.authController = loginViewModel;
        this.form = inputForm;
    }

    /**
     * Always logs in through the JALRILIA provider with the form captured at construction. Using a
     * different form takes a new callback.
     */
    @Override
    public final Object invoke() {
        LoginInput.InputForm inputForm = this.form;
        AuthenticationProvider authenticationProvider = AuthenticationProvider.JALRILIA;
        this.authController.login(authenticationProvider, inputForm);
        return Unit.INSTANCE;
    }
}
