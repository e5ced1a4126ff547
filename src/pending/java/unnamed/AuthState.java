package unnamed;

import com.jalrilia.login.AuthenticationProvider;

/**
 * Pairs the login flag with the provider that was used.
 */
public final class AuthState {
    public final boolean loggedIn;
    public final AuthenticationProvider provider;

    public AuthState(boolean loggedIn, AuthenticationProvider provider) {
        super();
        this.loggedIn = loggedIn;
        this.provider = provider;
    }
}
