package unnamed

class StateCollector(val source: TrackingSession) : FlowCollector3<TrackingStatus?> {
    override suspend fun emit(bleTraningState: TrackingStatus?) {
        val trackingStatus = bleTraningState
        // Null statuses are dropped, so the last non-null status stays current.
        if (trackingStatus == null) {
            return
        }
        val activityState = trackingStatus
        (
            fun(activityState: TrackingStatus) {
                val stateFlow: MutableStateFlow<Any?> = source.currentStatus
                // The compareAndSet loop stores the new status whatever the old value was,
                // retrying only if the value changed concurrently.
                do {
                    val trackingStatus = stateFlow.value
                } while (!stateFlow.compareAndSet(trackingStatus, activityState as Any?))
            }
            )(activityState)
    }
}
