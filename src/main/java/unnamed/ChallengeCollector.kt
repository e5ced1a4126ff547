/*
 * Forwards each challenge response emitted by a flow into the view model's fetchFlow, so every new
 * value replaces the previous one.
 */
package unnamed

import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse

import kotlinx.coroutines.flow.FlowCollector

class ChallengeCollector(
    val viewModel: PersonalChallengeViewModel,
) : FlowCollector<PersonalChallengeResponse> {

    override suspend fun emit(value: PersonalChallengeResponse) {
        viewModel.fetchFlow.value = value
    }
}
