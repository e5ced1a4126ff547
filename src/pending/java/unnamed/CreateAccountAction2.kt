/*
 * Takes the username and password from the create-account input and passes them to the owner's
 * analytics to save the credentials.
 */
package unnamed

import android.content.Context
import com.jalrilia.account.CreateAccountInput
import kotlinx.coroutines.CoroutineScope

internal class CreateAccountAction2(
  private val owner: CreateAccountViewModel2,
  private val session: CredentialManagerBridge,
  private val context: Context,
  private val input: ValueHolder<CreateAccountInput>,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // The holder is read at each call, and the username is passed on as the email.
    val username = input.value.username
    val password = input.value.password

    owner.analytics.saveCredentials(session = session, context = context, email= username, password = password )
  }

}
