/*
 * Lambda that passes an ex5 task, built from the sign-in controller and the shared exception
 * reference, to the execute method of what controller.i() returns.
 */
package unnamed

import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController
import kotlin.jvm.internal.Ref

class ExecuteSignInLambda(
  private val controller: CredentialProviderGetSignInIntentController,
  private val errorRef: Ref.ObjectRef<GetCredentialException>,
) : Function0<Unit> {

  override operator fun invoke() {
    controller.i().execute(ex5(controller, errorRef))
  }
}
