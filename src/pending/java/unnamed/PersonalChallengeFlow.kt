package unnamed

internal class PersonalChallengeFlow(private val owner: ChallengeRepository) :
    suspend ValueEmitter<Any?>.() -> Unit {
    override suspend operator fun invoke(collector: ValueEmitter<Any?>) {
        val response = owner.api.getChallenge()
        // Results go through requestWithDefaults tagged getPersonalChallenge and mapped by
        // ChallengeFetchLambda(0).
        FlowUtils.collectInto(collector, BaseRemoteRepository.requestWithDefaults(owner, response, "getPersonalChallenge", transform = ChallengeFetchLambda(0)))
    }
}
