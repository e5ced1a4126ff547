package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class PersonalChallengeFlow(private val owner: ChallengeRepository) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response = owner.api.getChallenge()
        // Results go through requestWithDefaults tagged getPersonalChallenge.
        collector.emitAll(owner.requestWithDefaults(response, "getPersonalChallenge"))
    }
}

/**
 * Ends the personal challenge [challengeId] (me/challenge/{id}); emits Unit once the backend has
 * removed it, nothing when the request fails.
 */
internal class SyncChallengeBlock(
    private val owner: ChallengeRepository,
    private val challengeId: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response = owner.api.deleteChallenge(challengeId)
        val result = owner.executeRequest(response, "deleteChallenge", {}, owner.defaultParams(owner.config, false))
        if (result is Result4.Success) collector.emit(Unit)
    }
}
