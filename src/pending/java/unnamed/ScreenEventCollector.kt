/*
 * Collects screen events from the view model's event channel, calling onAction on NextClicked and
 * logging every other event.
 */
package unnamed

internal class ScreenEventCollector(
    private val viewModel: ScreenManager,
    private val onAction: () -> Unit
) {
    suspend fun run() {
        val events = asSharedFlow(viewModel.eventChannel)
        collectEvents(
            { event: ScreenStatus ->
                when (event) {
                    is ScreenStatus.NextClicked -> onAction()
                    else -> Logger.tag("ScreenMananger").log("$event. event received")
                }
            },
            events,
        )
        // Reached only if collectEvents returns, which is treated as a broken contract.
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }
}
