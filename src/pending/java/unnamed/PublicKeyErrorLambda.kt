/*
 * Error callback for creating a public-key credential: it wraps the controller and the exception
 * in a PublicKeyErrorRunnable and runs it on the controller's executor.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController

class PublicKeyErrorLambda(val controller: CredentialProviderCreatePublicKeyCredentialController) : (CreateCredentialException) -> Unit {
    override fun invoke(p0: CreateCredentialException) {
        controller.executor.execute(
            PublicKeyErrorRunnable(
                controller,
                p0
            )
        )
    }
}
