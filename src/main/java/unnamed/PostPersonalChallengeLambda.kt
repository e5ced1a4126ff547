/*
 * Builds the create-challenge call from the repository's API, runs it through the repository's
 * default request handling under the tag "postPersonalChallenge", and forwards every value of the
 * returned flow to the collector.
 */
package unnamed

import com.jalrilia.api.personnalchallenge.PersonalChallenge
import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Posts a personal challenge and emits the flow of the resulting request.
class PostPersonalChallengeLambda(
    val repository: ChallengeRepository,
    val challenge: PersonalChallenge
) : suspend (FlowCollector<PersonalChallengeResponse>) -> Unit {

    override suspend fun invoke(scope: FlowCollector<PersonalChallengeResponse>) {
        val api = repository.api
        val call1 = api.createChallenge(challenge)
        val result = repository.requestWithDefaults(
            call1,
            "postPersonalChallenge",
            warn = { ExceptionRethrower5(0).invoke(it) }
        )
        // emitAll collects the whole result flow before invoke returns.
        scope.emitAll(result)
    }
}
