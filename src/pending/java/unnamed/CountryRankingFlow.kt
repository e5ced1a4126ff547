/*
 * Turns each CountryRanking from the repository into controller updates for the country tab,
 * followed by a Unit emission downstream. For each value, the nested collector looks up the entry
 * for the chosen country and reports it with a one-based rank if one is found. It then sets the
 * country state to the full ranking list and emits.
 */
package unnamed

import com.jalrilia.advertisement.CountryRanking

class CountryRankingFlow(
    private val repository: GlobalRankingRepository,
    private val controller: TournamentRankingScreenController
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        repository.collect(CountryRankingCollector<CountryRanking>(collector, controller))
    }

    class CountryRankingCollector<T>(
        private val collector: FlowCollector<Unit>,
        private val controller: TournamentRankingScreenController
    ) : FlowCollector<CountryRanking> {
        override suspend fun emit(value: CountryRanking) {
            val item = value.ranking.find { it.country?.code == value.chosenCountry }
            // If no entry matches the chosen country code, no result is set, but the state and the
            // emission still happen.
            if (item != null) {
                controller.setResult(
                    type = RankingTab.COUNTRY,
                    result = CountryRankingResult.Found(
                        item = item,
                        rank = value.ranking.indexOf(item) + 1
                    )
                )
            }
            controller.setState(
                type = RankingTab.COUNTRY,
                state = RankingState.Country2(country = value.ranking)
            )
            collector.emit(Unit)
        }
    }
}
