/*
 * For each event details value, builds a ranking result from the user score, with the current user
 * read from the view model's application state, and stores it under the event's ranking tab. The
 * tab is VIDEOS when the event or its converted tab is null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChallengeRankEmitter(private val upstream: FlowCollector<Unit>, private val viewModel: EventViewModel, private val tabIndex: Int) :
   FlowCollector<EventDetails> {

    override suspend fun emit(value: EventDetails) {
        val rankingTab = value.event.get()?.toRankingTab() ?: RankingTab.VIDEOS
        val result = value.userScore.get()
            .copy(
                currentUser = (viewModel.stateHandler.state.value as ApplicationState).userContext.apiLoadedUser,
                ranking = value.ranking
            )

        viewModel.setResult(
            tab = rankingTab,
            result = CountryRankingResult.Ranking(result)
        )

        viewModel.loadCategory(value.event.get()?.toRankingTab() ?: RankingTab.VIDEOS, tabIndex)
        // The Unit below is sent only after this collect returns.
        viewModel.isLoading.data.collect(EmitContinuationHolder(viewModel, value))
        upstream.emit(Unit)
    }
}
