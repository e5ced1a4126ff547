package unnamed

/**
 * Passes each value to Launcher.launch, then signals the downstream with Unit.
 */
class ForwardingCollector(
    private val downstream: FlowCollector3<Unit>,
    private val target: SubscriptionViewModel
) : FlowCollector3<Any> {
    override suspend fun emit(value: Any) {
        // Throws ClassCastException if the value is not a ResourcePaginated.
        Launcher.launch(value as ResourcePaginated<*>, target.statsState, null)
        // Runs only after Launcher.launch returns, so downstream never sees a Unit first.
        downstream.emit(Unit)
    }
}
