/*
 * Deferred action: only when invoked does it wrap the controller and error in a
 * FailCallbackRunnable and pass that to the controller's g through execute.
 */
package unnamed

import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController

/**
 * Relays the failure information to the controller's executor.
 */
class CreateErrorCallback(
    val controller: CredentialProviderCreatePublicKeyCredentialController,
    val error: Throwable
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        controller.g.execute(FailCallbackRunnable(controller, error))
    }
}
