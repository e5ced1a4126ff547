/*
 * Suspending flow body that fetches the winners event for one channel, wraps the response in the
 * manager's result flow and emits all its values into the collector.
 */
package unnamed

class WinnersEventLoader(
    private val manager: EventsManager,
    private val channelId: Int,
) : suspend (ValueEmitter<Any?>) -> Unit {

    override suspend fun invoke(collector: ValueEmitter<Any?>) {
        val response = manager.repository.getWinnersEvent(channelId)
        FlowUtils.emitAll(
            collector,
            manager.asResultFlow(response, "getWinnersEvent", transform = ResultMappers(0)))
    }

}
