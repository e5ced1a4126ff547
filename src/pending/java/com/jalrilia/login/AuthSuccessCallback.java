package com.jalrilia.login;

import unnamed.AuthState;
import unnamed.AuthenticationListener;
import unnamed.upe;
import unnamed.zrm;

/**
 * Once a provider reports success, its key is handed to loginFlow as ProviderData.
 */
public final class AuthSuccessCallback implements AuthenticationListener {
    public final upe<AuthState> authState;
    public final LoginViewModel loginFlow;

    public AuthSuccessCallback(upe<AuthState> authState, LoginViewModel loginFlow) {
        this.authState = authState;
        this.loginFlow = loginFlow;
    }

    @Override
    public final void onAuthenticated(AuthenticationProvider provider, String authKey) {
        // The new AuthState is set before loginFlow.login runs, so the state change always
        // precedes the login call.
        AuthState authState = new AuthState(false, null);
        this.authState.setValue(authState);
        zrm.a.f("Successfully authenticated with provider " + provider);
        LoginInput.ProviderData data = new LoginInput.ProviderData(authKey);
        this.loginFlow.login(provider, data);
    }
}
