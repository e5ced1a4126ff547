/*
 * Captures a credential controller and a GetCredentialException. Running it later passes the
 * exception to the a method of whatever the controller's h() returns.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;

public final class CredentialErrorRunnable implements Runnable {
    public final CredentialProviderGetSignInIntentController controller;
    public final GetCredentialException exception;

    public CredentialErrorRunnable(CredentialProviderGetSignInIntentController cred, GetCredentialException exc) {
        this.controller = cred;
        this.exception = exc;
    }

    @Override
    public final void run() {
        GetCredentialException exception = this.exception;
        // A null exception throws NullPointerException here, before the controller is touched.
        exception.getClass();
        this.controller.h().a(exception);
    }
}
