/*
 * Casts each value to EventListResponse, maps its active events to UI states, publishes them on
 * mapper as a success state, then emits Unit downstream.
 */
package unnamed

import com.jalrilia.AsyncState

class EventListEmitter(
    val downstream: FlowCollector3<Any?>,
    val mapper: TrainingContentViewModel2
) : FlowCollector3<Any?> {
    override suspend fun emit(value: Any?) {
        val events = (value as EventListResponse).getActiveEvents()
        val list = events.map { it.toEventUIState() }
        mapper.scenicState.value = AsyncState.SuccessState(list)
        downstream.emit(Unit)
    }
}
