/*
 * Takes each emitted ResourcePaginated page, turns its data items into content states with
 * toContentState, and forwards the list downstream as one AsyncState.SuccessState.
 */
package unnamed

import com.jalrilia.AsyncState

class ContentStateCollector<T>(val out: FlowCollector3) : FlowCollector3 {
    override suspend fun emit(value: Any?) {
        val items = (value as ResourcePaginated).data
        val trainingState = items.map { it.toContentState() }
        out.emit(AsyncState.SuccessState(trainingState))
    }

}
