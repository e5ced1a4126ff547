package unnamed

internal class JobRequest : CloseableViewModel() {
    private val state = StateMarkers.wrap<Any?>(null)
    /**
     * This is a read-only view of state, which starts as null.
     */
    val stateFlow = FlowUtils.asStateFlow(state)
}
