/*
 * Runnable holding a public-key credential creation controller and an exception; running it passes
 * the exception to the controller's callback through a.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController

class CallbackFailureRunnable(
  private val controller: CredentialProviderCreatePublicKeyCredentialController,
  private val exception: CreateCredentialException,
) : Runnable {
  override fun run() {
    controller.callback.a(exception)
  }
}
