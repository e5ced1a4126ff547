/*
 * A function object that, each time it is invoked, posts a CredentialFailureRunnable carrying the
 * controller and the unknown-credential exception onto the controller's executor, so the failure
 * is handled there and not on the calling thread.
 */
package unnamed

import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController

internal class ReportUnknownCredentialFailure(
  private val mainExecutor: CredentialProviderGetSignInIntentController,
  private val exception: GetCredentialUnknownException
) : () -> Unit {
  override fun invoke() {
    mainExecutor.executor.execute(CredentialFailureRunnable(mainExecutor, exception))
  }
}
