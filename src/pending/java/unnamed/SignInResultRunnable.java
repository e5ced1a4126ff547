/*
 * Holds a sign-in result until run, then hands it to onResult on the object returned by
 * controller.h(). Run can be posted to another thread, and each run delivers the result again.
 */
package unnamed;

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;

public final class SignInResultRunnable implements Runnable {
    public final CredentialProviderGetSignInIntentController controller;
    public final ov9 result;

    public SignInResultRunnable(CredentialProviderGetSignInIntentController controller, ov9 result) {
        this.controller = controller;
        this.result = result;
    }

    @Override
    public final void run() {
        this.controller.h().onResult(this.result);
    }
}
