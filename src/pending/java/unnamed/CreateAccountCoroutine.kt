/*
 * Signs up a new user and forwards the mapped user result into the emitter. The remember-me flag
 * goes to signUp as 1 or 0, together with the analytics session id. A failure clears the
 * subscription user and the stored session. Each emitted user first triggers a subscription check,
 * then is recorded and has its id and access token saved.
 */
package unnamed

import com.jalrilia.training.user.UserObject

private suspend fun ValueEmitter<UserObject>.createAccount(viewModel: AuthenticationFlow,
                                                           rememberMe: Boolean, email: String,
                                                           password: String, name: String,
                                                           size: Int?) {

    val createAccountFlow = viewModel.credentialsManager.signUp(email, password, name, if (rememberMe) 1 else 0, null, size, null,
            viewModel.analytics.sessionId)

    emitAll(viewModel.requestWithDefaults(createAccountFlow, "createAccount", mapper = { it.user })
            .onFailure {
                viewModel.subscriptionGate.setUser(null)
                viewModel.sessionManager.clear()
            }
            .onEach {
                viewModel.checkSubscription()
                viewModel.subscriptionGate.setUser(it)
                viewModel.sessionManager.saveCredentials(it.id, it.userAccessToken)
            })
}
