/*
 * Stores each upstream item in the holder's device state as a loaded device snapshot, then emits
 * Unit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import com.jalrilia.AsyncState

class SnapshotUpdatingFlow(
    private val upstream: TransformingFlow2,
    private val holder: SubscriptionViewModel
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect {
            // A non-list item makes the cast throw; the state is set before the emit.
            holder.deviceState.value = AsyncState.Loaded(DeviceSnapshot(devices = it as List<*>))

            collector.emit(Unit)
        }
    }
}
