/*
 * Builds an authorization-code login URL for Technogym and shows it through StringInputField,
 * together with a remembered TechnogymRedirectHandler bound to this screen. The URL is made from
 * string resources, the client id from Keys and a per-instance random state. The constructor reads
 * each resource once, so Content only assembles the URL, and the state stays fixed for the life of
 * the instance.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.jalrilia.login.AuthSuccessCallback;
import com.jalrilia.training.Keys;
import com.jalrilia.training.R;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class TechnogymLoginScreen {
    public final String authUrl;
    public final String clientIdLabel;
    public final AuthSuccessCallback loginApi;
    public final String redirectUri;
    public final String state;

    public TechnogymLoginScreen(Context context, AuthSuccessCallback authSuccessCallback) {
        // getClass() here and on each resource string fails fast with NullPointerException on a
        // null value.
        context.getClass();
        this.loginApi = authSuccessCallback;
        String string = context.getString(R.string.integration_technogym_auth_url);
        string.getClass();
        this.authUrl = string;
        String string2 = context.getString(R.string.technogym_login_redirect_uri);
        string2.getClass();
        this.redirectUri = string2;
        String string3 = context.getString(R.string.integration_technogym_api_client_id_label);
        string3.getClass();
        this.clientIdLabel = string3;
        // A fresh random state for this login attempt; the redirect must carry it back.
        this.state = UUID.randomUUID().toString();
    }

    public final void Content(Composer composer, int changed) {
        composer = composer.startRestartGroup(-719170909);
        // Bit 2 is set when this instance differs from the last composition, and bit 1 when it
        // does not. For example, changed 0 with the same instance gives dirty 2, and 2 & 3 == 2
        // lets the body be skipped unless bit 0 forces it.
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Authorization request URL for the Technogym login.
            String uri = Uri.parse(this.authUrl).buildUpon().appendQueryParameter("redirect_uri", this.redirectUri).appendQueryParameter("client_id", Keys.INSTANCE.technogymApiClientId()).appendQueryParameter("response_type", "code").appendQueryParameter("scope", "read").appendQueryParameter("state", this.state).build().toString();
            uri.getClass();
            boolean changedInstance = composer.changedInstance(this);
            Object callback = composer.rememberedValue();
            // The handler is rebuilt whenever this instance changes, so it never calls back into
            // an earlier screen object.
            if (changedInstance || callback == Composer.Companion.getEmpty()) {
                callback = new TechnogymRedirectHandler(this);
                composer.updateRememberedValue(callback);
            }
            StringInputField.StringInputField(uri, (Function1) callback, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScopedComposeAction(this, changed));
        }
    }
}
