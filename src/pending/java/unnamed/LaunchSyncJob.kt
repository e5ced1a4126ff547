/*
 * Starts a SyncJob for the user's id in the view model's scope and returns Unit at once, without
 * waiting for it.
 */
package unnamed

import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.user.UserObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LaunchSyncJob(
    private val viewModel: ChallengeViewModel,
    private val isPaired: Boolean,
    private val user: UserObject,
    private val timeLimit: Int,
    private val distanceLimit: Int,
    private val sportType: JalriliaSport
) : Function2<CoroutineScope, Continuation<Unit>, Any> {
    /**
     * The coroutineScope argument is not used. The job is launched in the scope returned by
     * ViewModelScopes.getViewModelScope instead, so its lifetime follows the view model's scope.
     */
    override operator fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any {
        val id = user.id
        CoroutineLauncher.launch(
            ViewModelScopes.getViewModelScope(viewModel),
            null,
            null,
            SyncJob(
                id,
                isPaired,
                viewModel,
                timeLimit,
                distanceLimit,
                sportType,
                null
            ),
            3
        )
        return Unit
    }
}
