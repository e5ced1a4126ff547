/*
 * After a 40-second wait, ends loading by clearing the loading flag and setting the timed-out
 * flag, then logs an initialization error if the network is connected, the user is not retrieved
 * and checkpoints remain incomplete. Returns at once on first launch.
 */
package unnamed

import com.jalrilia.InitializationException
import com.jalrilia.MainViewModel
import kotlinx.coroutines.delay

class LoadingTimeoutJob(
    private val loadingFlag: ValueHolder<Boolean>,
    private val timedOutFlag: ValueHolder<Boolean>,
    private val appContext: MainViewModel,
    private val stateFlow: ValueHolder<UiState>,
) {
    suspend fun run() {
        if (stateFlow.value.firstLaunch) {
            return
        }
        // Cancelling the calling coroutine during this delay skips both flag updates and the log.
        delay(40000L)
        loadingFlag.value = false
        timedOutFlag.value = true
        // Report a stalled start-up only when checkpoints are still missing
        if (stateFlow.value.isNetworkConnected &&
            !stateFlow.value.isUserRetrieved &&
            stateFlow.value.incompleteCheckpoints.isNotEmpty()
        ) {
            // completionRatio is multiplied by 100 for display; for example, 0.75 shows as 75.0%.
            val state = stateFlow.value
            appContext.logger.log(
                InitializationException(
                    InitializationErrorInfo.APPLICATION_NOT_STARTING,
                    Throwable(
                        "[Initialize] Unable to start application after (Timeout of 40s triggered on loading screen)" +
                            " - Checkpoints :" +
                            " (${state.completionRatio * 100f}%)" +
                            " Missing: ${state.incompleteCheckpoints}"
                    )
                )
            )
        }
    }
}
