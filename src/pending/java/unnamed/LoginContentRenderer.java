/*
 * Holds the arguments of one LoginContent call, plus its changed flags, so that Compose can run
 * that call again through invoke, which takes the Composer and an Integer that it only checks for
 * null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginContentRenderer implements Function2 {
    public final AccountInfo state;
    public final com.jalrilia.login.AuthSuccessCallback callbacks;
    public final boolean enabled;
    public final com.jalrilia.login.LoginViewModel viewModel;
    public final upe callback;
    /**
     * This field is final, so every rerun builds its flags from this same starting value and never
     * from the flags of an earlier run.
     */
    public final int changed;

    public LoginContentRenderer(AccountInfo b, com.jalrilia.login.AuthSuccessCallback c, boolean z, com.jalrilia.login.LoginViewModel e1, upe f1, int g) {
        this.state = b;
        this.callbacks = c;
        this.enabled = z;
        this.viewModel = e1;
        this.callback = f1;
        this.changed = g;
    }

    /**
     * Restart lambda: calls LoginContent again with all five arguments captured the first time.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured changed value is reused, with its low bit forced on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments go in constructor order, with the composer and flags added last.
        com.jalrilia.login.LoginScreenKt.LoginContent(this.state, this.callbacks, this.enabled, this.viewModel, this.callback, composer, flags);
        return Unit.INSTANCE;
    }
}
