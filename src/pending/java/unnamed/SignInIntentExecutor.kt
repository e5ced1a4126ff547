/*
 * Callback that submits a SignInIntentTask for the controller to that controller's own executor.
 */
package unnamed

import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController

class SignInIntentExecutor(
  private val controller: CredentialProviderGetSignInIntentController
) : () -> Unit {
  override fun invoke() {
    controller.executor.execute(SignInIntentTask(controller))
  }

}
