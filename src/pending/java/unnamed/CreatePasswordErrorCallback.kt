/*
 * Error callback that wraps the controller and the error in a CreatePasswordErrorTask and submits
 * it to the controller's executor, so handling runs wherever that executor dispatches.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController

class CreatePasswordErrorCallback(private val controller: CredentialProviderCreatePasswordController) : (CreateCredentialException) -> Unit {
  override fun invoke(error: CreateCredentialException) {
            controller.executor.execute(CreatePasswordErrorTask(controller, error))
  }

}
