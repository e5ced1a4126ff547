/*
 * Deferred action: invoking it builds an ErrorRunnable with kind 0, the controller and the error,
 * and submits it through execute on whatever controller.i() returns.
 */
package unnamed

import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController

/**
 * Relays the failure information to the controller's executor.
 */
class GetCredentialFailureCallback(
    val controller: CredentialProviderBeginSignInController,
    val error: GetCredentialException
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        controller.i().execute(ErrorRunnable(0, controller, error))
    }
}
