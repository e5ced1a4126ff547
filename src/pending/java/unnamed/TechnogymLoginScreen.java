package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.jalrilia.login.AuthSuccessCallback;
import com.jalrilia.training.Keys;

import kotlin.jvm.functions.Function1;

public final class TechnogymLoginScreen {
    public final String authUrl;
    public final String clientIdLabel;
    public final AuthSuccessCallback loginApi;
    public final String redirectUri;

    public TechnogymLoginScreen(Context context, AuthSuccessCallback authSuccessCallback) {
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
    }

    public final void Content(Composer composer, int changed) {
        ComposerImpl composerImpl = composer.j(-719170909);
        int dirty = (composerImpl.z(this) ? 4 : 2) | changed;
        if (composerImpl.r(dirty & 1, (dirty & 3) != 2)) {
            // Authorization request URL for the Technogym login.
            String uri = Uri.parse(this.authUrl).buildUpon().appendQueryParameter("redirect_uri", this.redirectUri).appendQueryParameter("client_id", Keys.INSTANCE.technogymApiClientId()).appendQueryParameter("response_type", "code").appendQueryParameter("scope", "read").appendQueryParameter("state", "123").build().toString();
            uri.getClass();
            boolean changedInstance = composerImpl.z(this);
            Object callback = composerImpl.y();
            if (changedInstance || callback == Composer.a_2.a) {
                callback = new ResultLambda(this, 1);
                composerImpl.s(callback);
            }
            StringInputField.StringInputField(uri, (Function1) callback, composerImpl, 0);
        } else {
            composerImpl.G();
        }
        androidx.compose.runtime.f scopeUpdate = composerImpl.b0();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopedComposeAction(this, changed);
        }
    }
}
