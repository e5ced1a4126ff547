package unnamed

// Collects style data loaded events and applies the rain state to the map
class RainStateCollector(private val host: RainHost, private val state: RainState) {

    // Function to collect state and apply changes
    suspend fun collect() {
        // One emitter receives every upstream event while this call suspends.
        host.flow.upstream.collect(
            RainStateEmitter(state, host)
        )
    }

}
