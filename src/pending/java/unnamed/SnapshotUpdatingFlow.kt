package unnamed

import com.jalrilia.AsyncState

class SnapshotUpdatingFlow(
    private val upstream: TransformingFlow2,
    private val holder: SubscriptionViewModel
) : Flow6<Unit> {

    override suspend fun collect(collector: FlowCollector3<Unit>) {
        upstream.collect {
            // Each upstream list replaces the whole device state; a non-list item throws
            // ClassCastException.
            holder.deviceState.value = AsyncState.Loaded(DeviceSnapshot(devices = it as List<*>))

            collector.emit(Unit)
        }
    }
}
