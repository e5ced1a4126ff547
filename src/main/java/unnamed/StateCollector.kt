/*
 * Copies each non-null connection state into the session's status flow and ignores null emissions.
 * The write uses a compare-and-set retry loop.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class StateCollector(val source: TrackingSession) : FlowCollector<EquipmentConnectionState?> {
    override suspend fun emit(bleTraningState: EquipmentConnectionState?) {
        val trackingStatus = bleTraningState
        if (trackingStatus == null) {
            return
        }
        val activityState = trackingStatus
        (
            fun(activityState: EquipmentConnectionState) {
                val stateFlow: MutableStateFlow<Any?> = source.statusFlow
                // The value read here only serves as the expected value; the loop repeats until
                // the swap succeeds, so the incoming state is what remains stored.
                do {
                    val trackingStatus = stateFlow.value
                } while (!stateFlow.compareAndSet(trackingStatus, activityState as Any?))
            }
            )(activityState)
    }
}
