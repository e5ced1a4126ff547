/*
 * Stores the arguments of one loginInput call in final fields at construction. invoke later passes
 * all of them back unchanged into LoginScreenKt.loginInput, together with the composer it
 * receives, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.login.LoginInput;
import com.jalrilia.login.LoginScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls loginInput again with the captured arguments.
 */
public final class LoginInputContent implements Function2 {
    public final boolean enabled;
    public final boolean loading;
    public final mae modifier;
    public final LoginInput.InputForm form;
    public final Function1 onChange;
    public final Function0 onSubmit;
    public final zy6 navigator;
    /**
     * These are the change bits of the call being replayed. invoke ORs in bit 0 before calling
     * updateChangedFlags, so a stored 4 is passed on as updateChangedFlags(5).
     */
    public final int changedFlags;

    public LoginInputContent(mae modifier, boolean z, boolean z2, LoginInput.InputForm inputForm, Function1 function1, Function0 function0, zy6 navigator, int i) {
        this.modifier = modifier;
        this.enabled = z;
        this.loading = z2;
        this.form = inputForm;
        this.onChange = function1;
        this.onSubmit = function0;
        this.navigator = navigator;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the composer; any other type throws ClassCastException here.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Number) obj2).intValue();
        // The incoming flags are ignored. The captured flags are reused with bit 0 set, which
        // forces loginInput to run rather than skip.
        int iB = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The order of arguments follows loginInput's parameters. Because enabled and loading are
        // both boolean, swapping them would still compile and would silently swap their meaning.
        LoginScreenKt.loginInput(this.modifier, this.enabled, this.loading, this.form, this.onChange, this.onSubmit, this.navigator, composer, iB);
        return Unit.INSTANCE;
    }
}
