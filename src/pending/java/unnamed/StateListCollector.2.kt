package unnamed

class StateListCollector(
    private val downstream: ValueEmitter,
    private val rankingStateHolder: RankingViewModel
) : ValueEmitter {
    override suspend fun emit(value: Any?) {
        val rankList = value as List<Ranking>

        val state = rankingStateHolder.rankState
        val rankScreenState = state.value
        val newState = rankScreenState.copy(rankList = rankList)
        // rankState is written before Unit is emitted, so downstream always observes the new
        // rankList.
        state.value = newState
        downstream.emit(Unit)
    }
}
