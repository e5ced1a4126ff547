package unnamed;

import android.net.Uri;

import com.jalrilia.login.AuthenticationProvider;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Technogym web login's page callback (R8 merged it into ResultLambda as its kind 1): each
 * URL the web view loads is checked against the login's redirect and its state, and the redirect's
 * authorization code (between "code=" and "&state=") is handed to the login.
 */
public final class TechnogymRedirectHandler implements Function1<String, Unit> {
    public final TechnogymLoginScreen technogymLoginScreen;

    public TechnogymRedirectHandler(TechnogymLoginScreen technogymLoginScreen) {
        this.technogymLoginScreen = technogymLoginScreen;
    }

    @Override
    public Unit invoke(String toShort) {
        toShort.getClass();
        // Strings that do not start with clientIdLabel, or whose state is not this attempt's, return
        // without any login call.
        if (toShort.startsWith(technogymLoginScreen.clientIdLabel) && technogymLoginScreen.state.equals(Uri.parse(toShort).getQueryParameter("state"))) {
            // string stays empty unless there are more than one "code=" pieces and the
            // "&state=" pieces are non-empty.
            String string = "";
            if (toShort.length() > 0) {
                List<String> p = Arrays.asList(toShort.split("code=", -1));
                if (p.size() > 1) {
                    List<String> p2 = Arrays.asList(p.get(1).split("&state=", -1));
                    if (!p2.isEmpty()) {
                        string = p2.get(0);
                    }
                }
            }
            // Login is requested even when string is still empty.
            technogymLoginScreen.loginApi.onAuthenticated(AuthenticationProvider.TECHNOGYM, string);
        }
        return Unit.INSTANCE;
    }
}
