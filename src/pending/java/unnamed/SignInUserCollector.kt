/*
 * For each user, checks the subscription, updates the gate with that user, then saves the user's
 * id and access token.
 */
package unnamed

import com.jalrilia.training.user.UserObject

class SignInUserCollector(
    private val authFlow: AuthenticationFlow,
) : suspend (UserObject) -> Unit {
    override suspend fun invoke(user: UserObject) {
       authFlow.checkSubscription()
        authFlow.subscriptionGate.update(user)
        authFlow.sessionManager.saveCredentials(user.id, user.userAccessToken)
    }

}
