package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

/**
 * The signed-in user's subscription as the backend has it for this device (GET
 * me/subscription/getV2), kept as the application state's subscription as it arrives; a refused
 * request is thrown to the collector.
 */
class SubscriptionRetrieveBlock(private val repository: SubscriptionRepositoryImpl) : suspend (FlowCollector<Subscription>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Subscription>) {
        val deviceId = repository.sessionStore.getDeviceId()
        collector.emitAll(
            repository.requestWithDefaults(repository.subscriptionApi.getSubscription(deviceId), "getSubscription", warn = { throw it })
                .onEach { repository.dispatcher.setSubscription(it) }
        )
    }
}
