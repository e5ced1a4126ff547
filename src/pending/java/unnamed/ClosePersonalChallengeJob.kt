package unnamed

import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse

class ClosePersonalChallengeJob(
    private val repository: ChallengeRepository,
    private val challengeId: String,
    private val callback: ResourcePaginated<PersonalChallengeResponse>,
) {
    suspend fun run(emitter: ValueEmitter) {
        // Requests the page that the callback currently points at.
        val responseWrapper = this.repository.api.getDeletedChallenges(this.challengeId, this.callback.currentPage)
        val fetchSource = BaseRemoteRepository.requestWithCache(
            this.repository,
            responseWrapper,
            "getPersonalChallengeClosed",
            PaginatedResourceCallback(this.callback),
            ChallengeMatcher(0),
        )
        // Forwards everything the cached request produces to the emitter.
        emitter.emitAll(fetchSource)
    }
}
