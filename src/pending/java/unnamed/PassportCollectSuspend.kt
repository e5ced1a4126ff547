/*
 * Wires the passport pipeline: it combines the flows, resets to loading on start, routes errors to
 * both states and collects with a discarding collector.
 */
package unnamed

class PassportCollectSuspend(
    val items: ArrayList<Flow4<Unit>>,
    val viewModel: SportRegionViewModel,
    val showPlaceholder: Boolean,
) {
    suspend fun run() {
        val collectors = CollectionUtils.toList(items)

        val combined = PassportFlowCollector(
            collectors.toTypedArray(),
            viewModel,
        )
        val onStart = ClearLoadingSuspend(showPlaceholder, viewModel)
        val chained = ChainedCollector(combined, onStart)
        val errorHandled = ErrorHandlerSuspend(viewModel)
        // Collecting drives the whole pipeline, and results reach the view model through state
        // writes rather than emissions.
        CatchingFlow(chained, errorHandled).collect(NoopCollector)
    }
}
