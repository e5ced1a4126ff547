/*
 * Collects upstream through an EventListEmitter, so each upstream value updates mapper's state
 * before the collector receives Unit.
 */
package unnamed

class EventListFlowCollector(
    val upstream: ColdFlow<Any>,
    val mapper: TrainingContentViewModel2
) : Flow6<Unit> {
    override suspend fun collect(collector: FlowCollector3<Any?>) {
        upstream.collect(EventListEmitter(collector, mapper))
    }
}
