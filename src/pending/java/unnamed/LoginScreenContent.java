/*
 * Holds a navigator and a ButtonStyle so that, when Compose invokes it with a Composer, it renders
 * LoginScreenKt.StatusLine with them. The incoming flags argument is only null-checked, and fixed
 * flags from updateChangedFlags(1) are passed instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.login.LoginScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginScreenContent implements Function2 {
    public final BaseContext navigator;
    public final ButtonStyle loginState;

    public LoginScreenContent(BaseContext baseContext, ButtonStyle buttonStyle, int i) {
        this.navigator = baseContext;
        this.loginState = buttonStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int b = RecomposeScopeImplKt.updateChangedFlags(1);
        LoginScreenKt.StatusLine(this.navigator, this.loginState, composer, b);
        return Unit.INSTANCE;
    }
}
