/*
 * Handles a successful sign-in: it replaces the shared authState with a new AuthState(false, null)
 * and logs the provider. It then wraps authKey in LoginInput.ProviderData and passes it with the
 * provider to LoginViewModel.login.
 */
package com.jalrilia.login;

import androidx.compose.runtime.MutableState;

import timber.log.Timber;
import unnamed.AuthState;
import unnamed.AuthenticationListener;

public final class AuthSuccessCallback implements AuthenticationListener {
    public final MutableState<AuthState> authState;
    public final LoginViewModel loginFlow;

    public AuthSuccessCallback(MutableState<AuthState> authState, LoginViewModel loginFlow) {
        this.authState = authState;
        this.loginFlow = loginFlow;
    }

    @Override
    public final void onAuthenticated(AuthenticationProvider provider, String authKey) {
        AuthState authState = new AuthState(false, null);
        this.authState.setValue(authState);
        Timber.Forest.i("Successfully authenticated with provider " + provider);
        LoginInput.ProviderData data = new LoginInput.ProviderData(authKey);
        this.loginFlow.login(provider, data);
    }
}
