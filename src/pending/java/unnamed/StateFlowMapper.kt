package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class StateFlowMapper(
    private val upstream: FlowBuilder<Any>,
    private val owner: PlaylistViewModel,
) : Flow<Unit> {
    /**
     * Each upstream value updates the playlist state before Unit is passed downstream.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(Emitter<Any?>(collector, owner))
    }
}
