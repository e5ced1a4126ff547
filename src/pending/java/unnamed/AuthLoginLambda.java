/*
 * Composable lambda that takes a signed-in user, hands a remembered create-account action to
 * SideEffectRunner, and then sends a sign-up analytics event and navigates. The action object is
 * rebuilt only when the view model, credential bridge, context or state reports a change, or when
 * no instance is stored yet. A second remembered slot holds a flag that guards the tracking and
 * navigation.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

import com.jalrilia.login.AuthenticationProvider;
import com.jalrilia.training.user.UserObject;

import java.util.Set;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AuthLoginLambda implements Function3 {
    public final Context context;
    public final CreateAccountViewModel2 viewModel;
    public final CredentialManagerBridge credentialManager;
    public final State state;
    public final AnalyticsTracker2 analytics;
    public final Navigator navigator;

    public AuthLoginLambda(Context context, CreateAccountViewModel2 viewModel, CredentialManagerBridge credentialManager, MutableState state, AnalyticsTracker2 analytics, Navigator navigator) {
        this.context = context;
        this.viewModel = viewModel;
        this.credentialManager = credentialManager;
        this.state = state;
        this.analytics = analytics;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UserObject user = (UserObject) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The second argument is false only when bit 4 of intValue is set and bit 0 is clear, e.g.
        // 16; values such as 17 or 0 make it true.
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            CreateAccountViewModel2 model = this.viewModel;
            // The non-short-circuit | runs all four checks even after an earlier one returns true.
            boolean changed = composer.z(model) | composer.z(this.credentialManager) | composer.z(this.context) | composer.M(this.state);
            Object remembered = composer.y();
            // Otherwise the stored instance is reused, so the effect receives the same function
            // object across passes.
            if (changed || remembered == Composer.a_2.a) {
                CreateAccountAction2 action = new CreateAccountAction2(model, this.credentialManager, this.context, this.state, null);
                composer.s(action);
                remembered = action;
            }
            SideEffectRunner.launchEffect(composer, this.context, (Function2) remembered);
            // Analytics uses the context read from the composition local, not the captured
            // this.context.
            Context localContext = (Context) composer.O(CompositionLocals.LocalContext);
            UiEvent2 signUpEvent = UiEvents.SIGN_UP;
            Parcelable.Creator<AuthenticationProvider> creator = AuthenticationProvider.CREATOR;
            // Sign-up carries exactly one parameter, method=jalrilia. The assignment replaces any
            // parameters already set on the shared SIGN_UP object.
            Set singleton = SetUtils.singletonSet(new AnalyticsParam("method", "jalrilia"));
            signUpEvent.parameters = singleton;
            // Tracking and then navigation run once, on the first pass that is not skipped.
            Object handled = composer.y();
            if (handled == Composer.a_2.a) {
                composer.s(Boolean.TRUE);
                this.analytics.track(localContext, signUpEvent);
                this.navigator.navigate();
            }
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
