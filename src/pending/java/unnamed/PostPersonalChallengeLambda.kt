package unnamed

import com.jalrilia.api.personnalchallenge.PersonalChallenge

// Posts a personal challenge and emits the flow of the resulting request.
class PostPersonalChallengeLambda(
    val repository: PersonalChallengeRepository,
    val challenge: PersonalChallenge
) : suspend (w89<Any?>) -> Unit {

    override suspend fun invoke(scope: w89<Any?>) {
        val api = repository.api
        val call1 = api.createChallenge(challenge)
        // The request is tagged "postPersonalChallenge", and its failures are handled by
        // ExceptionRethrower5.
        val result = BaseRemoteRepository.requestWithDefaults(
            repository,
            call1,
            "postPersonalChallenge",
            null,
            ExceptionRethrower5(0),
            null,
            20
        )
        // Emits the request result once per invocation.
        f99.j(scope, result)
    }
}
