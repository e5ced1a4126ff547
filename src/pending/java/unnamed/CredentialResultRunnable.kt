/*
 * Pairs a controller with a public-key credential result so that, when some executor runs it, the
 * result is delivered to that controller's callback.
 */
package unnamed

import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController

class CredentialResultRunnable(
        val controller: CredentialProviderCreatePublicKeyCredentialController,
        val response: PublicKeyCredentialResult
) :
        Runnable {
    override fun run() {
        controller.callback.onResult(response)
    }
}
