/*
 * Requests an Android subscription for a product and order tag, runs the response through the
 * repository's request defaults, and then, for each result, starts a follow-up flow that retrieves
 * subscription data and emits into the caller's emitter.
 */
package unnamed
import androidx.compose.runtime.MutableState

class SubscribeAndroidLambda(
    private val source: SubscriptionRepositoryImpl,
    private val cacheKey: String,
    private val params: InAppProduct,
    private val tag: String
) : suspend (ValueEmitter) -> Unit {
    override suspend fun invoke(emitter: ValueEmitter) {
        // The product id comes from params and the order id from tag.
        val response = source.subscriptionApi.createAndroidSubscription(cacheKey = cacheKey, appProductId = params.id, orderId = tag)
        val requestFlow = source.requestWithDefaults(
            response,
            "createAndroidSubscription",
            mapper = ResponseTransform(1),
            options = requestOptions(source.requestConfig, true)
        )
        val onResult = FlowProducerLambda(source)
        FlowUtils.checkActive(emitter)
        val wrapper = FlowCollectorWrapper(emitter = emitter)
        // Each result of the request is handed to onResult, which builds the follow-up flow.
        requestFlow.collect(TransformingFlow.Collector(wrapper, onResult))
    }
    /**
     * Ignores the state it is given and returns a new FlowBuilder around a
     * SubscriptionRetrieveCoroutine for the same repository, passing null as the second argument.
     */
    class FlowProducerLambda(
        private val source: SubscriptionRepositoryImpl
    ) : suspend (MutableState) -> Any {
        override suspend fun invoke(state: MutableState): Any {
            return FlowBuilder(SubscriptionRetrieveCoroutine(source, null))
        }
    }
}
