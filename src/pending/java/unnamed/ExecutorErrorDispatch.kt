/*
 * When invoked, posts a qw5 task built from the controller and the error onto the controller's
 * executor.
 */
package unnamed

import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController

internal class ExecutorErrorDispatch(
    private val controller: CredentialProviderCreatePublicKeyCredentialController,
    private val error: Throwable,
) : () -> Unit {

    override fun invoke() {
        controller.executor.execute(qw5(0, controller, error))
    }
}
