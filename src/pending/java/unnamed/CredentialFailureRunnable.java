/*
 * Runnable that, when run, passes the stored GetCredentialUnknownException to a() on the object
 * returned by the controller's h(). Whichever thread or executor runs it makes that call, so the
 * failure is delivered there.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;

public final class CredentialFailureRunnable implements Runnable {
    public final CredentialProviderGetSignInIntentController controller;
    public final GetCredentialUnknownException exception;

    public CredentialFailureRunnable(CredentialProviderGetSignInIntentController credentialProviderGetSignInIntentController, GetCredentialUnknownException getCredentialUnknownException) {
        this.controller = credentialProviderGetSignInIntentController;
        this.exception = getCredentialUnknownException;
    }

    @Override
    public final void run() {
        this.controller.h().a(this.exception);
    }
}
