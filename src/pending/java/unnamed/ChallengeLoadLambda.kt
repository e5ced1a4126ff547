/*
 * Loads one challenge for the editor: it marks loading, then for every value the repository flow
 * emits, it launches launchChallenge in the view model's scope with the current personal challenge
 * input.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.profile.activities.objectif.PersonalChallengeInput
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal class ChallengeLoadLambda(
    private val viewModel: ChallengeEditor,
    private val challengeId: Int,
    private val challengeKey: String
) {
    suspend operator fun invoke() {
        viewModel.loadState.value = AsyncState.LoadingState

        viewModel.challengeRepository.loadChallenge(challengeId)
            .catch {
                // A failing flow posts an error snackbar keyed by challengeKey rather than
                // throwing.
                val message = SnackbarMessages.errorMessage(challengeKey)
                viewModel.postMessage(message)
            }
            .collect {
                val input = viewModel.trainingState.input.value as PersonalChallengeInput
                ViewModelScopes.getViewModelScope(viewModel).launch {
                    launchChallenge(input, challengeKey)
                }
            }
    }
}
