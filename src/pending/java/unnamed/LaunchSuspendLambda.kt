/*
 * Starts sport data collection for a user in the challenge view model's scope.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.user.UserObject

suspend fun launchSuspendLambda(
    viewModel: ChallengeViewModel,
    enabled: Boolean,
    user: UserObject,
    sport: MutableState<JalriliaSport>
) {
    val userId = user.id
    // The sport is read once here, so later changes to the state do not reach the already launched
    // collector.
    val sportValue = sport.value

    CoroutineLauncher3.launch(
        viewModelScope = ViewModelScopes.getViewModelScope(viewModel),
        context = null,
        coroutineStart = null,
        block = SportDataCollector(userId, enabled, viewModel, "", sportValue, null),
        mask = 3
    )
}
