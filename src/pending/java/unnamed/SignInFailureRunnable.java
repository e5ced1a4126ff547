/*
 * Carries a GetCredentialUnknownException to be delivered later. When run, it passes the stored
 * exception to a on the object returned by the controller's h().
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;

public final class SignInFailureRunnable implements Runnable {
    public final CredentialProviderBeginSignInController controller;
    public final GetCredentialUnknownException exception;

    public SignInFailureRunnable(CredentialProviderBeginSignInController credentialProviderBeginSignInController, GetCredentialUnknownException getCredentialUnknownException) {
        this.controller = credentialProviderBeginSignInController;
        this.exception = getCredentialUnknownException;
    }

    @Override
    public final void run() {
        this.controller.h().a(this.exception);
    }
}
