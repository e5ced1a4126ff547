/*
 * Forwards a credential failure to the controller: it builds a CredentialErrorRunnable from the
 * controller and the error and runs it through execute on whatever controller.i() returns.
 */
package unnamed

import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController

internal class SignInIntentFailureHandler(
    private val controller: CredentialProviderGetSignInIntentController
) : Function1<GetCredentialException, Unit> {
    override fun invoke(e: GetCredentialException) {
        controller.i().execute(CredentialErrorRunnable(controller, e))
    }
}
