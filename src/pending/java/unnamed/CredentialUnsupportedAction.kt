/*
 * A no-argument callback that passes a DeferredActionRunnable, built from 0, the controller and
 * the unsupported-credential exception, to controller.i().execute.
 */
package unnamed

import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController

class CredentialUnsupportedAction(
    val controller: CredentialProviderGetSignInIntentController,
    val exception: GetCredentialUnsupportedException
) : () -> Unit {

    override fun invoke() {
        controller.i().execute(DeferredActionRunnable(0, controller, exception))
    }
}
