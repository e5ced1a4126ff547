/*
 * Adapts a LoginViewModel to a Kotlin one-argument function: each call casts its argument to
 * LoginInput.InputForm, forwards it to updateForm and returns Unit.
 */
package unnamed;

import com.jalrilia.login.LoginInput;
import com.jalrilia.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginFormHandler implements Function1 {
    public final LoginViewModel loginViewModel;

    public LoginFormHandler(LoginViewModel loginViewModel) {
        this.loginViewModel = loginViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument of any other type fails here with ClassCastException before the view model
        // is touched.
        LoginInput.InputForm inputForm = (LoginInput.InputForm) obj;
        LoginViewModel loginViewModel = this.loginViewModel;
        // Calling getClass on a null form throws NullPointerException, so updateForm is only ever
        // reached with a non-null form.
        inputForm.getClass();
        loginViewModel.updateForm(inputForm);
        return Unit.INSTANCE;
    }
}
