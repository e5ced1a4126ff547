/*
 * Failure callback that, when invoked, hands the exception wrapped in DispatchRunnable4 to the
 * controller's executor. Delivery therefore runs on that executor, not on the calling thread.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController

class CreatePublicKeyFailureCallback(
    private val controller: CredentialProviderCreatePublicKeyCredentialController,
    private val exception: CreateCredentialException
) : () -> Unit {
    override fun invoke() {
        controller.executor.execute(DispatchRunnable4(1, controller, exception))
    }
}
