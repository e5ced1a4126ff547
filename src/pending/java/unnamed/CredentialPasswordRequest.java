/*
 * Password credential request. It stores the username and password in the request bundle under the
 * androidx.credentials ID and password keys, and uses the username as the user id.
 */
package unnamed;

import android.os.Bundle;

import kotlin.KotlinNothingValueException;

public final class CredentialPasswordRequest extends CredentialRequestBase {
    public final String password;
    public final String username;

    public CredentialPasswordRequest(String username, String password) {
        // createBundle runs before the super constructor, so a null username or password fails
        // there with NullPointerException.
        super(createBundle(username, password), new Bundle(), new CredentialRequestBase.UserId(username));
        this.username = username;
        this.password = password;
        // An empty password is rejected only after the base constructor has run: fail is called,
        // and if it returns, KotlinNothingValueException is thrown.
        if (!(password.length() > 0)) {
            DeepLinkErrorLogger.fail("password should not be empty");
            throw new KotlinNothingValueException();
        }
    }

    private static Bundle createBundle(String username, String password) {
        username.getClass();
        password.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("androidx.credentials.BUNDLE_KEY_ID", username);
        bundle.putString("androidx.credentials.BUNDLE_KEY_PASSWORD", password);
        return bundle;
    }
}
