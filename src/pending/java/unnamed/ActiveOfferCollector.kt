/*
 * Acts as the body of a flow. It emits every value from the owner's active-offer request, keyed
 * "activeOffer", saved through ResponseMapper(1), with default parameters read from the data
 * store.
 */
package unnamed

internal class ActiveOfferCollector(private val owner: SubscriptionRepositoryImpl) : suspend (ValueEmitter) -> Unit {
    override suspend fun invoke(collector: ValueEmitter)  {
        collector.emitAll(
            owner.requestWithDefaults(owner.subscriptionApi.getActiveOffers(),
                    key = "activeOffer",
                        saveHandle = ResponseMapper(1),
                        defaults = defaultParams(owner.dataStore, true)
            )
        )
    }
}
