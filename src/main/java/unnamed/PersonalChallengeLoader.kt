/*
 * Builds a PersonalChallenge from the current challenge response and posts it, reporting loading,
 * error and success through the view model's postState.
 */
package unnamed

import android.content.Context
import com.jalrilia.AsyncState
import com.jalrilia.api.personnalchallenge.PersonalChallenge
import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class PersonalChallengeLoader(
    private val viewModel: PersonalChallengeViewModel,
    private val context: Context,
    private val challengeId: String,
) {
    suspend fun load() {
        val state = viewModel.challenge
        val repository = viewModel.repository
        // state.value must already be a PersonalChallengeResponse or each cast throws; the second
        // value returned by durationBetween becomes the duration, as an integer string.
        val challenge = PersonalChallenge(
            (state.value as PersonalChallengeResponse).type,
            (durationBetween(
                context,
                (state.value as PersonalChallengeResponse).startDate,
                (state.value as PersonalChallengeResponse).endDate
            ).second as Number).toInt().toString(),
            (state.value as PersonalChallengeResponse).objective.toLong()
        )
        // onStart emits LoadingState before the post runs; a failure emits ErrorState and then
        // launches an error message for challengeId, while success sets SuccessState directly.
        FlowBuilder<PersonalChallengeResponse>(PostPersonalChallengeLambda(repository.service, challenge))
            .onStart {
                viewModel.postState.emit(AsyncState.LoadingState)
            }
            .catch { error ->
                viewModel.postState.emit(AsyncState.ErrorState(error))
                viewModel.launchAction(errorMessage(challengeId))
            }
            .collect { response ->
                viewModel.postState.value = AsyncState.SuccessState(response)
            }
    }
}
