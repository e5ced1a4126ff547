/*
 * Signs in through a third-party provider with an ID token and sends the user to a flow collector.
 * It picks the credentials call by provider and wraps it in the repository's default request
 * handling. It also attaches a session clear action, then for each user refreshes the subscription
 * state and saves the credentials.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.login.AuthenticationProvider
import com.jalrilia.training.user.UserObject

class ThirdPartySignInCoroutine(
    val viewModel: AuthenticationFlow,
    val provider: AuthenticationProvider,
    val idToken: String
) {
    suspend fun run(collector: FlowCollector<UserObject?>) {
        val credentialsFlow = when (provider) {
            AuthenticationProvider.PROVIDER_GOOGLE -> viewModel.credentialsManager.signInWithGoogle(idToken)
            AuthenticationProvider.PROVIDER_TECHNOGYM -> viewModel.credentialsManager.signInWithTechnogym(idToken)
            AuthenticationProvider.PROVIDER_STRAVA -> viewModel.credentialsManager.signInWithStrava(idToken)
            AuthenticationProvider.PROVIDER_DECATHLON -> viewModel.credentialsManager.signInWithDecathlon(idToken)
            else -> {
                ErrorReporter.notImplemented(provider, "signInWithProvider is not implemented for ")
                return
            }
        }
        val flow = BaseRemoteRepository.requestWithDefaults(
            viewModel,
            credentialsFlow,
            "signInWithThirdParty",
            null,
            ErrorMapperFunction(0),
            null,
            20
        )
        // The session is cleared through this start action, which is separate from the per-user
        // steps below.
        val startedFlow = StartActionFlow(flow) {
            viewModel.sessionManager.clear()
        }
        FlowCollectors.ensureActive(collector)
        startedFlow.collect(ActionFlows.EachCollector(collector) { user: UserObject ->
            viewModel.checkSubscription()
            viewModel.subscriptionGate.updateUser(user)
            // Credentials come from the user's id and access token and are saved after the
            // subscription gate has the user.
            viewModel.sessionManager.saveCredentials(user.id, user.getUserAccessToken())
        })
    }
}
