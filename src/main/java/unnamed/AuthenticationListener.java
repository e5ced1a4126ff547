package unnamed;

import com.jalrilia.login.AuthenticationProvider;

/**
 * Told when a sign-in provider has authenticated the user: the provider and what it handed over
 * (its token, code or account as JSON), which the backend's sign-in for that provider takes.
 */
public interface AuthenticationListener {
    void onAuthenticated(AuthenticationProvider provider, String authKey);
}
