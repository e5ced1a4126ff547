package unnamed;

import com.jalrilia.login.AuthenticationProvider;

/**
 * Whether the login screen shows a provider's web login, and for which provider.
 */
public final class AuthState {
    public final boolean isVisible;
    public final AuthenticationProvider provider;

    public AuthState(boolean isVisible, AuthenticationProvider provider) {
        super();
        this.isVisible = isVisible;
        this.provider = provider;
    }
}
