/*
 * Three-argument composable content for a Passport. It first works out whether the passport
 * argument changed. It then shows a Dialog whose body is a PassportDialogContent built from the
 * passport, user, navigator and view model. The dialog also receives the app's current user
 * context and the navigator.
 */
package unnamed;

import com.jalrilia.passport.Passport;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PassportScreenContent implements Function3 {
    public final ApplicationState appState;
    public final Navigator navigator;
    public final UserObject user;
    public final TrainingContentViewModel2 viewModel;

    public PassportScreenContent(ApplicationState appState, Navigator navigator, UserObject user, TrainingContentViewModel2 viewModel) {
        this.appState = appState;
        this.navigator = navigator;
        this.user = user;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Passport passport = (Passport) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = (Integer) obj3;
        passport.getClass();
        // When bits 1 and 2 of the mask are both clear, the passport is checked against the
        // composer. Bit 3 chooses M or z. A true result adds 4, otherwise 2. For example, 0 with M
        // true gives 4.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.M(passport) : composer.z(passport)) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4. The skip path is possible only when these come to exactly
        // 18 (2 plus 16) and the force bit is clear.
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            // userContext.current() is read again on every run of this branch.
            DialogComposablesKt2.Dialog(mx3.d(1971041713, new PassportDialogContent(passport, this.user, this.navigator, this.viewModel), composer), this.appState.userContext.current(), this.navigator, false, composer, 6, 8);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
