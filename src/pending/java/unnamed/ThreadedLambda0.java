/*
 * Zero-argument callback with two behaviors picked by kind. Kind 0 runs the wrapped Function0. Any
 * other kind launches a LoginStateCollector for the login view model, with a fixed LogLevel2
 * value, in that view model's coroutine scope.
 */
package unnamed;

import com.jalrilia.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThreadedLambda0 implements Function0 {
    public final int kind;
    public final Object target;

    public ThreadedLambda0(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                break;
            default:
                LoginViewModel loginViewModel = (LoginViewModel) this.target;
                LogLevel2 technogym = LogLevel2.TECHNOGYM;
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(loginViewModel), null, null, new LoginStateCollector(loginViewModel, technogym, null), 3);
                break;
        }
        return Unit.a;
    }
}
