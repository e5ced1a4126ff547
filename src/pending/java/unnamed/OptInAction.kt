/*
 * Suspending action that sets an event opt-in through the repository, maps the result to an
 * optinEvent flow and forwards one Unit per event to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class OptInAction(
    val repository: save,
    val eventId: Int,
    val optIn: String,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        val result = repository.first.setOptIn(eventId, optIn)
        val events = repository.toEventFlow(result, "optinEvent", mapper = OptInEventMapper())
        // Re-emits every event of the result flow as Unit.
        collector.emitAll(object : Flow<Unit> {
            override suspend fun collect(collector: FlowCollector<Unit>) {
                val downstream = collector
                events.collect(object : FlowCollector<Any?> {
                    override suspend fun emit(value: Any?) {
                        // The event value itself is dropped, so downstream only learns that an
                        // event arrived, receiving one Unit for each one.
                        downstream.emit(Unit)
                    }
                })
            }
        })
    }
}
