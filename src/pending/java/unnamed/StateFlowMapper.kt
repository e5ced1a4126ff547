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
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Emitter takes a FlowCollector<Any?> but only emits Unit to it, so the cast holds.
        upstream.collect(Emitter<Any?>(collector as FlowCollector<Any?>, owner))
    }
}
