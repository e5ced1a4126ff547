/*
 * Holds two flow collectors. One marks the gamification sheet as shown when a community effect
 * asks to show it. The other waits for readiness, then refreshes the source on each store change.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector2(
    private val viewModel: CommunityViewModel,
    private val gamificationViewModel: GamificationViewModel3,
) {

    suspend fun collectEvents() {
        collectEach({ value: CommunityViewModel.UiEffect ->
            when (value) {
                is CommunityViewModel.UiEffect.ShowGamificationSheet ->
                    gamificationViewModel.markGamificationSheetShown()
            }
        }, viewModel.events)
    }
}

class ChangeRefreshCollector<V: Any?>(private val source: SafeFlow2<V>) {
    suspend fun run() {
        val activeCheck = source.runner.readiness as ActiveCheck
        activeCheck.awaitReady()
        val flow = f99.c(source.store().changes(), -1)
        flow.collect(object : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // Changes that arrive while the state is PendingState trigger no refresh.
                if (source.state.value !is PendingState) {
                    source.refresh(true)
                }
            }
        })
    }
}
