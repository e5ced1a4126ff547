/*
 * On a successful sign-in, logs the provider and launches a coroutine in the view model's scope
 * that carries the verification token, so the follow-up work is tied to that scope.
 */
package unnamed;

import com.jalrilia.login.AuthenticationProvider;

public final class AuthCallback implements AuthenticationCallback {

    public final ConnectionStateViewModel viewModel;

    public AuthCallback(ConnectionStateViewModel authResourceViewModel) {
        this.viewModel = authResourceViewModel;
    }

    @Override
    public final void onAuthenticated(AuthenticationProvider provider, String verificationToken) {
        // A null token fails here with a NullPointerException, before anything is logged or
        // launched.
        verificationToken.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append("Successfully authenticated with provider ");
        sb.append(provider);
        Logger2.instance.log(sb.toString());

        ConnectionStateViewModel viewModel = this.viewModel;
        CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new AuthenticationLambda(viewModel, verificationToken, null), 3);
    }
}
