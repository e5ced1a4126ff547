/*
 * Posts a runnable that carries the controller and the JSON exception onto the controller's
 * executor, so the error is handled there rather than inline.
 */
package unnamed

import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import org.json.JSONException

class PublicKeyErrorLambda2(
    val controller: CredentialProviderCreatePublicKeyCredentialController,
    val exception: JSONException,
) : () -> Unit {

    override fun invoke() {
        val executor = controller.executor
        executor.execute(PublicKeyErrorRunnable(0, controller, exception))
    }
}
