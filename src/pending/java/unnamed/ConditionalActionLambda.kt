package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that runs the action only while the player state is active.
 */
class ConditionalActionLambda(
    val viewModel: PlayerState3,
    val action: () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // isActive is read once per call. An inactive state skips the action silently.
        if (viewModel.isActive) {
            action()
        }
    }
}
