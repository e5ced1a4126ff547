package unnamed

internal class StateCollector2(
    private val viewModel: CommunityViewModel,
    private val gamificationViewModel: GamificationViewModel3,
) {

    /**
     * Each ShowGamificationSheet effect from viewModel.events marks the gamification sheet as
     * shown.
     */
    suspend fun collectEvents() {
        collectEach({ value: CommunityViewModel.UiEffect ->
            when (value) {
                is CommunityViewModel.UiEffect.ShowGamificationSheet ->
                    gamificationViewModel.markGamificationSheetShown()
            }
        }, viewModel.events)
    }
}
