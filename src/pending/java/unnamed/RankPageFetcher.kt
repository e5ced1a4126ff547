package unnamed

import com.jalrilia.ranking.RankUIState

/**
 * Fetches a paginated page of ranking data and emits the mapped results.
 */
class RankPageFetcher(
    val viewModel: RankRepositoryHolder,
    val rankState: ResourcePaginated<RankUIState>,
    val pageIndex: Int,
    val callbacks: RankCallbacks
) {

    /**
     * Fetches the page, extracts filter values, and maps them into UI state.
     * The result is emitted into the given [flow].
     */
    suspend fun fetch(flow: ValueEmitter) {
        // The AGE filter supplies both birth-range bounds. Each bound is null when no age range is
        // selected, so the request is then sent without it.
        val filterState = rankState.filters

        // Fetch using selected filter values
        val call = viewModel.dataSource.getRanking(
            id = pageIndex,
            gender = getSelectedValueString(filterState, FilterCategory.GENDER),
            age = rankState.currentPage,
            date = null,
            birthRangeStart = getMinValue(filterState, FilterCategory.AGE),
            birthRangeEnd = getMaxValue(filterState, FilterCategory.AGE)
        )

        val responseFlow = viewModel.requestMappedDefaults(
            call = call,
            buildDescription = "getRankPaginated",
            callbacks = PagedSource(rankState, callbacks),
            flags = PagingFlags(2)
        )

        FlowUtils.emitAll(flow, responseFlow)
    }
}
