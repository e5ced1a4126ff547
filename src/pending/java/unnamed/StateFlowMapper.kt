package unnamed

class StateFlowMapper(
    private val upstream: FlowBuilder<Any>,
    private val owner: PlaylistViewModel,
) : Flow4<Unit> {
    /**
     * Each upstream value updates the playlist state before Unit is passed downstream.
     */
    override suspend fun collect(collector: FlowCollector3) {
        upstream.collect(Emitter<Any?>(collector, owner))
    }
}
