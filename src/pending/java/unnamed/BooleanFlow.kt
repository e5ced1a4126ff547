package unnamed

import kotlinx.coroutines.flow.Flow

class BooleanFlow(val upstream: Flow<Preferences2>) : Flow<Boolean> {
    override suspend fun collect(downstream: ValueEmitter<Boolean>) {
        upstream.collect(BooleanFlowCollector(downstream))
    }

    class BooleanFlowCollector(val downstream: ValueEmitter<Boolean>) : ValueEmitter<Preferences2> {
        override suspend fun emit(value: Preferences2) {
            // An unset key reads as false, so the rewind counts as not yet shown.
            downstream.emit(value[RewindPreferences.KEY_ALREADY_SHOW_REWIND] ?: false)
        }
    }
}
