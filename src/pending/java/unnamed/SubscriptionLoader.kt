/*
 * Suspends while collecting the view model's sheet events, marking the gamification sheet as shown
 * on each ShowGamificationSheet event; other event types are left unhandled.
 */
package unnamed

class SubscriptionLoader(
    private val viewModel: GamificationViewModel2,
    private val navigator: GamificationViewModel3,
) {
    suspend fun load() {
        FlowUtils.collect(
            collector = { event ->
                when (event) {
                    is GamificationViewModel2.UiEvent.ShowGamificationSheet -> navigator.markGamificationSheetShown()
                }
            },
            flow = viewModel.sheetEventsFlow
        )
    }
}
