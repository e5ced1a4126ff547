/*
 * Reloads the multiplayer session state as a non-refresh load, ignoring the coroutine scope it is
 * given.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScrollResetSuspendLambda(
    private val viewModel: MultiplayerSessionViewModel
) {
    suspend fun invoke(scope: CoroutineScope?) {
        viewModel.loadSessionState(isRefreshing = false)
    }
}
