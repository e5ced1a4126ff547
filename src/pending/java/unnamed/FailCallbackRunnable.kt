/*
 * Reports a failed public-key credential creation when run: it takes the controller's f and calls
 * onError with a CreatePublicKeyCredentialDomException built from a CredentialDomError and the
 * error message, which may be null.
 */
package unnamed

import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController

class FailCallbackRunnable(
    private val controller: CredentialProviderCreatePublicKeyCredentialController,
    private val error: Throwable
) : Runnable {
    override fun run() {
        val callback = controller.f

        callback.onError(
            CreatePublicKeyCredentialDomException(
                CredentialDomError(),
                error.message
            )
        )
    }
}
