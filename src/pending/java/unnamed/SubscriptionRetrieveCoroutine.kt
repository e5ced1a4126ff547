/*
 * Fetches the current subscription for the stored session through the shared request helper. It
 * forwards every emitted value to the given collector, dispatching and logging each value before
 * it goes downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

class SubscriptionRetrieveCoroutine(
    private val viewModel: SubscriptionRepositoryImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Subscription>){
        val sessionid = viewModel.sessionStore.sessionId()

        // getSubscription runs as an argument, before requestWithDefaults is entered. emitAll
        // suspends until the resulting flow completes.
        collector.emitAll(
            viewModel.requestWithDefaults(
                response = viewModel.subscriptionApi.getSubscription(sessionid),
                requestName = "getSubscription",
                localDataSource = SubscriptionSource(viewModel),
                params = viewModel.dataStore.defaultParams(true)
            )
            .onEach { subscription ->
                viewModel.dispatcher.dispatch(subscription)
                EventLogger.log(
                    viewModel.localStore, "[RetrieveSubscription] Succeed - Subscription status : ${subscription.summarize()}"
                )
            }
        )
    }
}
