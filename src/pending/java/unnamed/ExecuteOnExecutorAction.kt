/*
 * Function object that, when invoked, hands a PasswordControllerTask built from 0, the controller
 * and the callback to the controller's executor, without waiting for it.
 */
package unnamed

import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController

class ExecuteOnExecutorAction(
    private val controller: CredentialProviderCreatePasswordController,
    private val callback: DefaultScreenBase
) : () -> Unit {
    override fun invoke() {
        controller.executor.execute(PasswordControllerTask(0, controller, callback))
    }
}
