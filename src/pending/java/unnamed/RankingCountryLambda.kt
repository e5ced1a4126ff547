package unnamed

internal suspend fun ValueEmitter.rankingCountry(repository: RankingRepository, id: Int) {
    val result = repository.campaignApi.fetchLeaderboard(id)
    emitAll(repository.mapData(result, "getRankingCountry", transform = { it.toDomain() }))
}
