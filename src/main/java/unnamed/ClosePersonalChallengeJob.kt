/*
 * Fetches one page of deleted challenges for challengeId and streams the mapped result. The page
 * number comes from callback, which also seeds the next-page source given to
 * requestMappedDefaults; each value that source yields is re-emitted to the collector.
 */
package unnamed

import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ClosePersonalChallengeJob(
    private val repository: ChallengeRepository,
    private val challengeId: String,
    private val callback: ResourcePaginated<PersonalChallengeResponse>,
) {
    suspend fun run(emitter: FlowCollector<ResourcePaginated<PersonalChallengeResponse>>) {
        val responseWrapper = this.repository.api.getDeletedChallenges(this.challengeId, this.callback.currentPage)
        val fetchSource = this.repository.requestMappedDefaults(
            responseWrapper,
            "getPersonalChallengeClosed",
            NextPageSource(this.callback),
            ChallengeMatcher(0),
        )
        emitter.emitAll(fetchSource)
    }
}
