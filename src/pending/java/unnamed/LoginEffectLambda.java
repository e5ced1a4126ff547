/*
 * Composable content lambda for one authentication provider. It builds a ProviderLoginEffect from
 * the stored context, both state holders, the repository and the credential bridge, and launches
 * it through SideEffectRunner keyed on the context. It also logs a login analytics event whose
 * method parameter is the provider's id, using the context read from the composition locals. When
 * the composer says the call can be skipped, neither the effect nor the event is produced.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.jalrilia.login.AuthenticationProvider;
import com.jalrilia.login.LoginRepository;
import com.jalrilia.login.ProviderLoginEffect;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class LoginEffectLambda implements Function3 {
    public final Context context;
    public final MutableState firstState;
    public final MutableState secondState;
    public final LoginRepository repository;
    public final CredentialManagerBridge credentialBridge;
    public final AnalyticsTracker2 analyticsTracker;

    public LoginEffectLambda(Context context, MutableValueHolder firstState, MutableValueHolder secondState, LoginRepository repository, CredentialManagerBridge credentialBridge, AnalyticsTracker2 analyticsTracker) {
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.repository = repository;
        this.credentialBridge = credentialBridge;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AuthenticationProvider provider = (AuthenticationProvider) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        if ((intValue & 6) == 0) {
            intValue |= composer.e(provider.ordinal()) ? 4 : 2;
        }
        if (!composer.r(intValue & 1, (intValue & 19) != 18)) {
            composer.G();
        } else {
            Context context = this.context;
            MutableState mutableState = this.firstState;
            MutableState mutableState2 = this.secondState;
            LoginRepository repository = this.repository;
            CredentialManagerBridge settings = this.credentialBridge;
            boolean z = composer.M(mutableState) | composer.M(mutableState2) | composer.z(repository) | composer.z(settings) | composer.z(context);
            Object y = composer.y();
            // A new effect object is built only when one of the five dependency checks reports a
            // change or nothing has been stored yet.
            if (z || y == Composer.a_2.a) {
                y = new ProviderLoginEffect(repository, settings, context, mutableState, mutableState2, null);
                composer.s(y);
            }
            // Keyed on the context, so the launched effect restarts only when the context changes.
            SideEffectRunner.launchEffect(composer, context, (Function2) y);
            Context context2 = (Context) composer.O(CompositionLocals.LocalContext);
            NamedSet events = UiEvent2.LOGIN;
            Set<AnalyticsParam> additionalParams2 = SetUtils.singletonSet(new AnalyticsParam("method", provider.providerId));
            // The shared LOGIN event object is mutated: its additional params are replaced, not
            // added to, so a previous provider's method does not carry over.
            events.additionalParams = additionalParams2;
            // Logging runs in the composition body, so it happens on every pass that is not
            // skipped, not once per login.
            this.analyticsTracker.logEvent(context2, events);
        }
        return Unit.INSTANCE;
    }
}
