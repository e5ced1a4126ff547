package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class PersonalChallengeFlow(private val owner: ChallengeRepository) :
    suspend FlowCollector<Any?>.() -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response = owner.api.getChallenge()
        // Results go through requestWithDefaults tagged getPersonalChallenge and mapped by
        // ChallengeFetchLambda(0).
        FlowUtils.collectInto(collector, BaseRemoteRepository.requestWithDefaults(owner, response, "getPersonalChallenge", transform = ChallengeFetchLambda(0)))
    }
}
