/*
 * Leaves the current personal challenge through the view model's dispatcher. errorState is set to
 * Loading first and to Success(null) for each emitted value; on failure a snackbar error action
 * naming the challenge is launched instead.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse
import kotlinx.coroutines.flow.catch

class ChallengeLeaveAction(
    private val viewModel: ChallengeViewModel,
    private val challengeName: String,
) {

    suspend fun leave() {
        viewModel.errorState.value = AsyncState.Loading
        // Throws ClassCastException unless personalChallengeState already holds a
        // PersonalChallengeResponse.
        val challengeId = (viewModel.personalChallengeState.value as PersonalChallengeResponse).id
        viewModel.dispatcher.leaveChallenge(challengeId)
            .catch {
                viewModel.launchAction(SnackbarMessages.errorMessage(challengeName))
            }
            .collect {
                viewModel.errorState.value = AsyncState.Success(null)
            }
    }
}
