/*
 * Collects the challenge dispatcher's responses into the view model, storing each in errorState as
 * a success and in personalChallengeState. An upstream failure ends collection: an
 * EmptySuccessfulResponseException counts as a success with null, and any other error goes to
 * BatchHelper.reportError.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.api.EmptySuccessfulResponseException
import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse
import kotlinx.coroutines.flow.catch

class ChallengeResponseCollector(private val viewModel: ChallengeViewModel) {
    suspend fun collect() {
        viewModel.dispatcher.observe()
            .catch { error ->
                if (error is EmptySuccessfulResponseException) {
                    viewModel.errorState.value = AsyncState.SuccessState(null)
                } else {
                    BatchHelper.reportError(error, viewModel.errorState, null)
                }
            }
            .collect { response: PersonalChallengeResponse ->
                viewModel.errorState.value = AsyncState.SuccessState(response)
                viewModel.personalChallengeState.value = response
            }
    }
}
